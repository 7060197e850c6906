/*
 * Shows a view model's queue in a RecyclerView and lets the user reorder or dismiss entries by
 * touch. initQueueUI builds the entry adapter, whose tap and options callbacks send request
 * objects to the analytics tracker, and whose drag callback starts a drag through the shared
 * ItemTouchHelper. The touch callback sends moves and dismissals back to the view model and sets
 * the animateChanges flag. The flag is later read by the queue collector, which submits each new
 * list to the adapter.
 */
package com.syvitro.kfandroid.queue

import adapters.AdapterOptions
import analytics.AnalyticsTracker
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.presentation.utils.DialogContextEnum
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest
import com.syvitro.kfandroid.presentation.viewmodels.queue.QueueViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import touch.QueueItemTouchCallback

class QueueUIInterfaceImpl {

    /**
     * Assigned only inside initQueueUI, so the adapter's drag lambda uses a safe call and does
     * nothing if a drag is requested before then.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Written by the touch callback and read by the queue collector to decide whether an incoming
     * list may be applied.
     */
    private var animateChanges: Boolean = false
    private var concatAdapter: ConcatAdapter? = ConcatAdapter()

    /**
     * Receives whether the list is empty each time a list is passed to the adapter; by default it
     * does nothing.
     */
    var onQueueUpdated: (isEmpty: Boolean) -> Unit = { }

    fun initQueueUI(
        layoutInflater: LayoutInflater,
        iqueue: RecyclerView,
        vmQueue: QueueViewModel,
        scopeLifecycle: LifecycleCoroutineScope,
        lifecycle: Lifecycle,
        analyticsTracker: AnalyticsTracker,
        appPreferences: PreferencesManager,
    ) {
        val allowReMove = vmQueue.hasSession

        val uiQueueEntryAdapter = UIQueueEntryAdapter(
            layoutInflater,
            appPreferences,
            AdapterOptions(allowReMove, false, browsing = false),
            { uiQueueEntry ->
                analyticsTracker.track(
                    SongInfoRequest(
                        song = uiQueueEntry.uiKaraoke.karaoke,
                        origin = uiQueueEntry.uiKaraoke.karaoke.origin(),
                        dialogContext = DialogContextEnum.QUEUE,
                        queueEntryAndKaraoke = QueueEntryAndKaraoke(
                            queueEntry = uiQueueEntry.queueEntry,
                            karaoke = uiQueueEntry.uiKaraoke.karaoke,
                        ),
                    )
                )
            },
            { itemTouchHelper?.startDrag(it) },
            { uiQueueEntry ->
                analyticsTracker.track(
                    SongOptionsInfoRequest.QueueSongOptionsRequest(
                        song = uiQueueEntry.uiKaraoke.karaoke,
                        queueEntryId = uiQueueEntry.queueEntry.entryId,
                        position = uiQueueEntry.queueEntry.position,
                        dialogContext = DialogContextEnum.QUEUE,
                    )
                )
                analyticsTracker.track(Unit)
            })

        // Moved positions go to vmQueue.move and swiped entries to vmQueue.remove.
        val itemTouchCallback = QueueItemTouchCallback(
            context = layoutInflater.context,
            adapter = uiQueueEntryAdapter,
            positionMoved = vmQueue::move,
            itemDismissed = vmQueue::remove,
        ) {
            animateChanges = it
        }
        itemTouchHelper = ItemTouchHelper(itemTouchCallback)

        (iqueue.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        itemTouchHelper?.attachToRecyclerView(iqueue)

        concatAdapter?.addAdapter(uiQueueEntryAdapter)

        iqueue.adapter = concatAdapter

        scopeLifecycle.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED.
            vmQueue.queue.flowWithLifecycle(lifecycle).collectLatest { list ->
                // Skip the update while a touch change is flagged and the item animation still runs
                if (!animateChanges || iqueue.itemAnimator?.isRunning != true) {
                    // A skipped list is not stored or retried, so the view stays stale until the
                    // queue emits again.
                    onQueueUpdated(list.isEmpty())
                    uiQueueEntryAdapter.submitList(list)
                }
            }
        }
    }
}
