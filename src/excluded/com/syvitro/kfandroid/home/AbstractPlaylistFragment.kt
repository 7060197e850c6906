/*
 * Loads a list of playlists through the subclass's load() and shows them in a grid, switching
 * between a loading view, the grid and an empty layout. onCreateView creates the adapter, the
 * grid's layout manager and allViews. onCreate hands CoroutineHelper a block that crossfades to
 * loading, loads, fills the adapter and then crossfades to the grid or the empty layout. The empty
 * layout doubles as the offline error screen after an IOException, and a tap on it calls
 * coroutineHelper.update().
 */
package com.syvitro.kfandroid.home

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playlists.Playlist
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.createViewList
import com.syvitro.kfandroid.core.utils.crossfade
import com.syvitro.kfandroid.module
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.IOException

abstract class AbstractPlaylistFragment: Fragment() {

    lateinit var playlistManager: PlaylistManager
    lateinit var eventBus: EventBus

    private lateinit var adapter: PlaylistAdapter

    private lateinit var coroutineHelper: CoroutineHelper

    private lateinit var allViews: List<View>

    abstract suspend fun load(): List<Playlist>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        playlistManager = context.module.playListManager
        eventBus = context.module.eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block reads adapter, allViews and the fragment's view, all of which exist only after
        // onCreateView, so it must not run before the view is created.
        coroutineHelper = CoroutineHelper(lifecycle) {
            try {
                requireView().findViewById<View>(R.id.loading)
                    .crossfade(allViews)
                val playlist: List<Playlist> = load()
                // setContent runs before the target view is chosen, so the grid already holds the
                // new items when it fades in.
                adapter.setContent(playlist)
                val playlistView: View = if (playlist.isEmpty()) {
                    // An empty list is no error: the offline error a failed load put there is cleared.
                    requireView().findViewById<AppCompatImageView>(R.id.empty_image).setImageDrawable(null)
                    requireView().findViewById<TextView>(R.id.empty_text).text = null
                    requireView().findViewById(R.id.empty_layout)
                } else {
                    requireView().findViewById(R.id.content_grid)
                }
                playlistView.crossfade(allViews)
            } catch (e: IOException) {
                Timber.w(e)
                // The failure case reuses the empty layout, filled here with the offline error
                // image and text, and tapping it retries.
                requireView().findViewById<AppCompatImageView>(R.id.empty_image)
                    .setImageResource(R.drawable.offline_list_error)
                requireView().findViewById<TextView>(R.id.empty_text).setText(R.string.error_offline_desc)
                requireView().findViewById<View>(R.id.empty_layout)
                    .crossfade(allViews)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_playlist, container, false)!!
        adapter = PlaylistAdapter(eventBus, inflater)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.content_grid)
        recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.playlist_columns))
        // The subscription header spans the whole row
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Each position's item is compared with SUBSCRIPTION_HEADER by equality. With
                // playlist_columns at 3, the header takes 3 spans and each playlist takes 1, so
                // three playlists share a row.
                return if(adapter.content[position] == SUBSCRIPTION_HEADER)
                    resources.getInteger(R.integer.playlist_columns) else 1
            }
        }
        layout.findViewById<RecyclerView>(R.id.content_grid).layoutManager = layoutManager
        // The listener is set on the empty layout whatever it shows, so tapping an empty list
        // reruns the load just as tapping the offline error does.
        layout.findViewById<View>(R.id.empty_layout).setOnClickListener { coroutineHelper.update() }
        // Every crossfade call is given these three views, and the view it is called on is always
        // one of them.
        allViews = createViewList(layout.findViewById<View>(R.id.loading),
            layout.findViewById(R.id.content_grid),layout.findViewById(R.id.empty_layout))
        return layout
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The column count can change with orientation, so the existing manager's span count is
        // updated; its span lookup keeps the subscription header across the whole row.
        (requireView().findViewById<RecyclerView>(R.id.content_grid).layoutManager as GridLayoutManager).spanCount =
                resources.getInteger(R.integer.playlist_columns)
        }
}
