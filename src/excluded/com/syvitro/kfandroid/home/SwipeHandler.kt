/*
 * Turns swipe gestures on song rows into actions: adding a song to the queue, or adding or
 * removing the song's offline copy. Each action goes to the queue or offline manager, posts
 * notification and analytics events on the event bus, and then refreshes every row of the adapter.
 * Subclasses can override any of the three methods.
 */
package com.syvitro.kfandroid.home

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.ShowNotificationRequest
import com.syvitro.kfandroid.core.analytics.AddToQueue
import com.syvitro.kfandroid.core.analytics.Offline
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.FreePlanException
import com.syvitro.kfandroid.core.offline.LimitReachedException
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.utils.freePlanError
import com.syvitro.kfandroid.utils.limitReachError

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

open class SwipeHandler<VH : RecyclerView.ViewHolder>(val context: Context, val eventBus: EventBus, val preferencesManager: PreferencesManager,
                                                      val queueManager: QueueManager, val offlineManager: OfflineManager, val adapter: RecyclerView.Adapter<VH>,
                                                      val coroutineHelper: CoroutineHelper) {

    /**
     * Posts a confirmation popup and an analytics event carrying the song's origin, then redraws
     * all rows so the swiped row returns to place.
     */
    open fun addToQueue(karaoke: KFKaraoke) {
        queueManager.addToQueue(karaoke, true)
        eventBus.post(ShowNotificationRequest(R.string.popup_added_to_queue))
        eventBus.post(AddToQueue(karaoke.origin))
        adapter.notifyDataSetChanged()
    }

    /**
     * Left swipes are offered only when this returns true, that is when the hideMySongs preference
     * is off.
     */
    open fun hasOffline(): Boolean = !preferencesManager.hideMySongs

    // Removes the song from offline storage if it is already there, otherwise downloads it.
    open fun toggleOffline(karaoke: KFKaraoke) {
        coroutineHelper.launch {
            // A null mutable counts as not offline, so such a song goes to the download branch.
            if (karaoke.mutable?.offline != null) {
                offlineManager.deleteOffline(karaoke)
                eventBus.post(Offline(karaoke.origin))
                eventBus.post(ShowNotificationRequest(R.string.popup_unsync_offline))
            } else {
                // Only the limit and free-plan failures are caught; each is logged as a warning
                // and turned into an error event built from the context, while any other exception
                // leaves the launched block.
                try {
                    offlineManager.setOffline(karaoke)
                    eventBus.post(ShowNotificationRequest(R.string.popup_sync_offline))
                    eventBus.post(Offline(karaoke.origin))
                } catch (e: LimitReachedException) {
                    Timber.w(e)
                    eventBus.post(limitReachError(context))
                } catch (e: FreePlanException) {
                    Timber.w(e)
                    eventBus.post(freePlanError(context))
                }
            }
        }
        // This runs once launch has returned, not inside the launched block.
        adapter.notifyDataSetChanged()
    }
}
