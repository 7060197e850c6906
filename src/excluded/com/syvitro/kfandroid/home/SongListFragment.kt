/*
 * Shows one playlist's songs. newInstance stores the playlist as a serializable argument, and
 * onCreate reads it back. The song loading hooks ask the playlist manager for its content and the
 * karaoke manager for single songs. Each resume posts the title, the selected home tab and a page
 * view to the event bus.
 */
package com.syvitro.kfandroid.home

import android.os.Bundle

import com.syvitro.kfandroid.MenuItem
import com.syvitro.kfandroid.SelectedTabEvent
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.playlists.Playlist
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.getModule

class SongListFragment : AbstractSongListFragment() {

    private lateinit var playlist: Playlist

    /**
     * Both managers are read from the module on every access rather than cached.
     */
    val playlistManager: PlaylistManager
        get() = this.getModule().playListManager   // getModule() is an Extension function

    val karaokeManager: KaraokeManager
        get() = this.getModule().karaokeManager   // getModule() is an Extension function

    override suspend fun getSongs() = playlistManager.getPlaylistcontent(playlist)

    /**
     * Single songs are looked up with the playlist's filter.
     */
    override suspend fun getSong(id: Long) = karaokeManager.getKaraoke(id, playlist.filter)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The cast throws if the fragment was created without a playlist argument, so newInstance
        // is the way to build it.
        val req = arguments?.getSerializable(ARG_PLAYLIST) as Playlist

        this.playlist = req

    }

    override fun onResume() {

        super.onResume()

        eventBus.post(TitleEvent(playlist.title))

        eventBus.post(SelectedTabEvent(MenuItem.HOME))

        eventBus.post(PageView(activity, "playlist content", null))

    }

    companion object {

        var ARG_PLAYLIST = "playlist"
            private set

        fun newInstance(req: Playlist): SongListFragment {

            val fragment = SongListFragment()
            val args = Bundle()

            args.putSerializable(ARG_PLAYLIST, req)

            fragment.arguments = args

            return fragment

        }

    }

}
