/*
 * A screen that shows the details of one song, listed through an InfoViewHolder adapter in a
 * RecyclerView. onCreate reads the InfoRequest from the arguments and builds a CoroutineHelper
 * whose block loads the karaoke and fills the adapter. That block uses adapter, which is only
 * assigned in onCreateView. While the fragment is resumed it listens on the event bus. Download
 * and favorite events for this song call update() on the helper to reload the data.
 */
package com.syvitro.kfandroid.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.SameArtist
import com.syvitro.kfandroid.core.favorites.FavoriteEvent
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.MutableKaraoke
import com.syvitro.kfandroid.core.karaoke.Origin
import com.syvitro.kfandroid.core.offline.OfflineDownloadEvent
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.getModule
import org.greenrobot.eventbus.Subscribe

class InfoFragment : Fragment() {

    companion object {

        /**
         * This is the Bundle key under which newInstance stores the request and onCreate reads it
         * back.
         */
        private var REQ = "info_request"

        /**
         * The request is stored in the arguments, so onCreate can read it again when the fragment
         * is recreated.
         */
        fun newInstance(req: InfoRequest): InfoFragment {
            val fragment = InfoFragment()
            val args = Bundle()
            args.putSerializable(InfoFragment.REQ, req)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * These getters look up the module on every access instead of keeping a reference.
     */
    val karaokeManager; get() = getModule().karaokeManager
    val eventBus; get() = getModule().eventBus
    val queueManager; get() = getModule().queueManager
    val offlineManager; get() = getModule().offlineManager
    val favoriteManager; get() = getModule().favoritesManager
    val preferencesManager; get() = getModule().preferencesManager

    private lateinit var request: InfoRequest
    private lateinit var coroutineHelper: CoroutineHelper
    private lateinit var adapter: InfoViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was not created with newInstance, the argument is null and this cast
        // throws.
        request = arguments?.getSerializable(REQ) as InfoRequest
        coroutineHelper = CoroutineHelper(lifecycle) {
            val karaoke = karaokeManager.getKaraoke(request.song.id, request.origin)
            if (karaoke == null) {
                // The song was not found, so a placeholder is built from the requested song and an
                // id-only MutableKaraoke. The same-artist list is left unset.
                adapter.setKaraoke(KFKaraoke(request.song, MutableKaraoke(id = request.song.id)))
                adapter.notifyDataSetChanged()
            } else {
                adapter.setKaraoke(karaoke)
                adapter.setSameArtists(karaokeManager.getSameArtist(karaoke))
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_info, container, false)

        layout.findViewById<AppCompatImageButton>(R.id.info_close)
                .setOnClickListener { close() }

        // The first callback opens the details of another song: it posts a new InfoRequest with
        // artist origin and a SameArtist analytics event. The second callback closes this screen.
        adapter = InfoViewHolder(inflater.context, eventBus, queueManager, offlineManager, favoriteManager, karaokeManager, preferencesManager, { karaoke ->
            eventBus.post(InfoRequest(karaoke.song, Origin.artist.name))
            eventBus.post(SameArtist(karaoke.id))
        }, { close() }, coroutineHelper)
        layout.findViewById<RecyclerView>(R.id.content).adapter = adapter
        // With a zero change duration, the rebinding after each notifyDataSetChanged appears at
        // once.
        layout.findViewById<RecyclerView>(R.id.content).itemAnimator?.changeDuration = 0
        val layoutManager = LinearLayoutManager(context)
        layout.findViewById<RecyclerView>(R.id.content).layoutManager = layoutManager
        layout.findViewById<RecyclerView>(R.id.content).addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        return layout

    }

    override fun onResume() {
        super.onResume()
        // The fragment only receives events between onResume and onPause. Each resume also posts a
        // new page view.
        eventBus.register(this)
        eventBus.post(PageView(activity, "song details", null))
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    @Subscribe
    fun onOfflineDownloadEvent(event: OfflineDownloadEvent) {
        // Events for other songs are ignored. A match reloads the whole screen.
        if (event.id == request.song.id) {
            coroutineHelper.update()
        }
    }

    @Subscribe
    fun onFavoriteEvent(event: FavoriteEvent) {
        if (event.id == request.song.id) {
            coroutineHelper.update()
        }
    }


    //region internal

    private fun close() {
        // When the fragment is not visible, or has no fragment manager, close does nothing.
        if (isVisible) {
            fragmentManager?.popBackStack()
        }
    }

}
