/*
 * Base fragment for a song list: subclasses supply getSongs for the whole list and getSong for one
 * refreshed entry, and this class wires them to a RecyclerView with swipe actions. onCreate builds
 * the CoroutineHelper that loads the list. onCreateView creates the adapter and the three views
 * that are switched between. setContent then fills the adapter and shows either the list or the
 * empty layout. While resumed, the fragment listens on the event bus: download, offline-download
 * and history events re-fetch one song by id and replace its row, and playlist network errors
 * switch to the offline error screen.
 */
package com.syvitro.kfandroid.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.getModule
import com.syvitro.kfandroid.core.download.DownloadProgressEvent
import com.syvitro.kfandroid.core.history.HistoryEvent
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.OfflineDownloadEvent
import com.syvitro.kfandroid.core.offline.OfflineEvent
import com.syvitro.kfandroid.core.utils.createViewList
import com.syvitro.kfandroid.core.utils.crossfade
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.NetworkError
import com.syvitro.kfandroid.core.utils.NetworkOrigin
import com.syvitro.kfandroid.karaoke.InfoRequest

import kotlinx.android.synthetic.main.fragment_song_list.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

abstract class AbstractSongListFragment : Fragment() {

    lateinit var adapter: SongListAdapter
    private lateinit var allViews: List<View>
    /**
     * Created in onCreate, which runs before onCreateView passes it to SwipeHandler.
     */
    lateinit var coroutineHelper: CoroutineHelper

    /**
     * Each access asks getModule again; nothing is cached here.
     */
    val eventBus get() = getModule().eventBus
    val queueManager get() = getModule().queueManager
    val offlineManager get() = getModule().offlineManager
    val preferencesManager get() = getModule().preferencesManager

    abstract suspend fun getSong(id: Long): KFKaraoke?

    abstract suspend fun getSongs(): List<KFKaraoke>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load the songs and show them; failures are only logged
        coroutineHelper = CoroutineHelper(lifecycle) {
            try {
                setContent(getSongs())
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_song_list, container, false)
        adapter = SongListAdapter(
            inflater,
            offlineManager,
            queueManager,
            preferencesManager
        ) { karaoke ->
            eventBus.post(InfoRequest(karaoke.song, karaoke.origin))
        }

        view.content_list.adapter = adapter
        val mLayoutManager = LinearLayoutManager(context)
        view.content_list.layoutManager = mLayoutManager

        val dividerItemDecoration = DividerItemDecoration(context,
            mLayoutManager.orientation)
        view.content_list.addItemDecoration(dividerItemDecoration)

        // context!! and requireContext both throw if the fragment is not attached.
        val callback = SwipeSongListHelper(
            context!!, SwipeHandler(
                requireContext(),
                eventBus,
                preferencesManager,
                queueManager,
                offlineManager,
                adapter,
                coroutineHelper
            )
        )
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(view.content_list)

        // Collected so crossfade can switch between the loading indicator, the list and the empty
        // layout.
        allViews = createViewList(view.loading, view.content_list, view.empty_layout)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Events are handled only between onResume and onPause; pairing the calls keeps the
        // subscriber from being registered twice.
        eventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    private fun setContent(content: List<KFKaraoke>) {
        adapter.items = content
        // For example, three songs show content_list and zero songs show empty_layout; view!!
        // throws if the view is already destroyed.
        val nextView =
            if (content.size > 0) view!!.content_list else view!!.empty_layout
        crossfade(nextView, allViews)
    }

    /**
     * A null from getSong leaves the adapter unchanged.
     */
    fun updateId(id: Long) = coroutineHelper.launch {
        getSong(id)?.let { karaoke -> adapter.updateItem(karaoke) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onError(networkError: NetworkError) {
        // Errors from any origin other than PLAYLIST are ignored.
        if (networkError.origin !== NetworkOrigin.PLAYLIST) return
        view!!.empty_image.setImageResource(R.drawable.offline_list_error)
        view!!.empty_title.setText(R.string.error_offline_title)
        view!!.empty_desc.setText(R.string.error_offline_desc)
        crossfade(view!!.empty_layout, allViews)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffline(offlineEvent: OfflineEvent) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Without a threadMode these run on the posting thread; updateId hands the work to
     * coroutineHelper.
     */
    @Subscribe
    fun onOfflineDownload(event: OfflineDownloadEvent) {
        updateId(event.id)
    }

    @Subscribe
    fun onDownload(event: DownloadProgressEvent) {
        updateId(event.id)
    }

    @Subscribe
    fun onHistoryEvent(event: HistoryEvent) {
        updateId(event.id)
    }

}
