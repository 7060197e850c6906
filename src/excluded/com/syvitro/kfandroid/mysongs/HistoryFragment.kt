/*
 * Shows the user's song history as one list, with a header row above the recent entries and
 * another above the older ones, and shows an empty-state view when there is none. onCreate creates
 * the coroutine helper with update() as its block. onCreateView builds the adapter, the swipe
 * handling and the three views that crossfade switches between, so update() must not run before
 * it. While the fragment is resumed, history, offline and download events each call
 * coroutineHelper.update(). setUserVisibleHint adds a clear-history item to the activity menu when
 * the fragment is shown and removes it when hidden, and update() enables that item only when
 * history exists.
 */
package com.syvitro.kfandroid.mysongs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.MainActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.download.DownloadProgressEvent
import com.syvitro.kfandroid.core.history.HistoryEvent
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.OfflineDownloadEvent
import com.syvitro.kfandroid.core.offline.OfflineEvent
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.crossfade
import com.syvitro.kfandroid.getModule
import com.syvitro.kfandroid.home.SwipeHandler
import com.syvitro.kfandroid.home.SwipeSongListHelper
import com.syvitro.kfandroid.karaoke.InfoRequest
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : Fragment() {

    /**
     * Each manager getter calls getModule() again on every access; none of them is cached in a
     * field.
     */
    val eventBus: EventBus
        get() = getModule().eventBus

    val historyManager: HistoryManager
        get() = getModule().historyManager

    val offlineManager: OfflineManager
        get() = getModule().offlineManager

    val queueManager: QueueManager
        get() = getModule().queueManager

    val preferencesManager: PreferencesManager
        get() = getModule().preferencesManager

    /**
     * Set in onCreate; historyAdapter is set in onCreateView, and update() reads it, so a refresh
     * before the view exists would throw.
     */
    private lateinit var coroutineHelper: CoroutineHelper
    private lateinit var historyAdapter: HistoryAdapter

    /**
     * Stays null until the fragment becomes visible while a MainActivity with a menu is attached.
     */
    private var item: MenuItem? = null
    /**
     * Holds the list, empty layout and loading views; crossfade shows one target out of this list.
     */
    private var allViews = listOf<View>()

    companion object {
        fun newInstance() = HistoryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment starts out hidden, so the menu item appears only after an explicit
        // setUserVisibleHint(true).
        userVisibleHint = false
        coroutineHelper = CoroutineHelper(lifecycle) { update() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_history, container, false)

        v.findViewById<AppCompatImageView>(R.id.empty_image).setImageResource(R.drawable.history_empty)
        v.findViewById<AppCompatImageView>(R.id.empty_image).imageTintList =
            ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.history, null))
        v.findViewById<TextView>(R.id.empty_title).setText(R.string.kfm_history_list_empty_title)
        v.findViewById<TextView>(R.id.empty_text).setText(R.string.kfm_history_list_empty_desc)

        // Tapping a row posts an InfoRequest with the song and its origin on the event bus.
        historyAdapter = HistoryAdapter(
            inflater, queueManager, offlineManager, preferencesManager
        ) { karaoke -> eventBus.post(InfoRequest(karaoke.song, karaoke.origin)) }

        v.findViewById<RecyclerView>(R.id.history).adapter = historyAdapter

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        v.findViewById<RecyclerView>(R.id.history).layoutManager = layoutManager
        v.findViewById<RecyclerView>(R.id.history).addItemDecoration(
            DividerItemDecoration(
                context,
                layoutManager.orientation
            )
        )

        // Offline toggling is switched off for this list: toggleOffline does nothing and
        // hasOffline returns false.
        val swipeHandler = object : SwipeHandler<RecyclerView.ViewHolder>(
            requireContext(), eventBus, preferencesManager, queueManager, offlineManager, historyAdapter, coroutineHelper
        ) {
            override fun toggleOffline(karaoke: KFKaraoke) {}
            override fun hasOffline(): Boolean = false
        }

        val itemTouchHelper = ItemTouchHelper(SwipeSongListHelper(requireContext(), swipeHandler))
        itemTouchHelper.attachToRecyclerView(v.findViewById(R.id.history))

        allViews = listOf(
            v.findViewById<RecyclerView>(R.id.history),
            v.findViewById<LinearLayout>(R.id.empty_layout),
            v.findViewById<FrameLayout>(R.id.loading)
        )

        return v
    }

    override fun onResume() {
        super.onResume()
        // Registration is tied to onResume and onPause, so events posted while the fragment is
        // paused never reach these handlers.
        eventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // If the activity is not a MainActivity or has no menu yet, the method returns quietly and
        // no item is added.
        val activity = activity as MainActivity? ?: return
        val menu = activity.menu ?: return

        if (isVisibleToUser) {
            val context = context ?: return
            // A new item is added on each switch to visible, and the else branch removes it again
            // by its id.
            item = menu.add(R.string.warning_clear_history_title)

            // mutate() lets the tint apply to this drawable alone rather than to every user of the
            // shared resource.
            val icon = ResourcesCompat.getDrawable(context.resources, R.drawable.icn_trash, null)?.mutate()
            icon?.setTintList(ResourcesCompat.getColorStateList(context.resources, R.color.button_white, null))
            item?.setIcon(icon)

            item?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            item?.setOnMenuItemClickListener {
                // History is cleared only when the user confirms; Cancel just dismisses the
                // dialog.
                AlertDialog.Builder(context, R.style.KarafunAlertDialog)
                    .setTitle(R.string.warning_clear_history_title)
                    .setMessage(resources.getString(R.string.warning_clear_history_desc))
                    .setPositiveButton(R.string.kfm_confirm) { _, _ ->
                        cleanHistory()
                    }
                    .setNegativeButton(R.string.kfm_word_cancel, null)
                    .create()
                    .show()
                // Returning true marks the click as handled.
                true
            }

        } else {
            // If no item was ever added, id 0 is passed to removeItem.
            menu.removeItem(item?.itemId ?: 0)
        }
    }

    internal fun cleanHistory(): Job = coroutineHelper.launch {
        historyManager.clearHistory()
    }


    /**
     * Builds one flat list that mixes Header objects with history entries. For example, 3 recent
     * entries and 2 old ones give [Header(recent, 3), r1, r2, r3, Header(older, 2), o1, o2]. A
     * section with no entries gets no header.
     */
    internal suspend fun update() {
        val recentHistory = historyManager.getRecentHistory()
        val oldHistory = historyManager.getOldHistory()

        // The clear action is enabled only while at least one section has entries.
        item?.isEnabled = recentHistory.isNotEmpty() || oldHistory.isNotEmpty()

        val list = mutableListOf<Any>()
        if (recentHistory.isNotEmpty()) {
            list.add(Header(requireContext().getString(R.string.recent_history, recentHistory.size)))
            list.addAll(recentHistory)
        }
        if (oldHistory.isNotEmpty()) {
            list.add(Header(requireContext().getString(R.string.history_older, oldHistory.size)))
            list.addAll(oldHistory)
        }

        // When both sections are empty, the adapter keeps its previous list and only the empty
        // layout is faded in.
        if (list.isNotEmpty()) {
            historyAdapter.submitList(list)
            // view!! throws if this runs while the fragment has no view.
            crossfade(view!!.findViewById<RecyclerView>(R.id.history), allViews)
        } else {
            crossfade(view!!.findViewById<LinearLayout>(R.id.empty_layout), allViews)
        }
    }

    /**
     * All four handlers ignore the event's contents and only trigger a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEvent(@Suppress("UNUSED_PARAMETER") event: HistoryEvent) {
        coroutineHelper.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffline(@Suppress("UNUSED_PARAMETER") offlineEvent: OfflineEvent) {
        coroutineHelper.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfflineDownload(@Suppress("UNUSED_PARAMETER") event: OfflineDownloadEvent) {
        coroutineHelper.update()
    }


    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownload(event: DownloadProgressEvent) {
        coroutineHelper.update()
    }
}
