/*
 * Shows the songs of one playlist as a paged list, using a playlist request passed in through the
 * fragment arguments. newInstance stores the request under the "playlist" key, and the delegated
 * property reads it back. That same request is then given to the Koin-provided SongListPresenter
 * as its parameter. Refresh is passed on to the presenter, while view creation sets the title,
 * tracks an event and lets the base class inflate the layout.
 */
package com.syvitro.kfandroid.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import events.PasswordSettingsEvent
import fragmentargs.serializableArg
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playlists.PlaylistRequest
import presenters.SongListPresenter

class SongListFragment : AbstractPagedSongListFragment() {

    companion object {
        fun newInstance(req: PlaylistRequest): SongListFragment {
            val fragment = SongListFragment()
            val args = Bundle()
            // This key must match the one read by the playlist property below.
            args.putSerializable("playlist", req)
            fragment.arguments = args
            return fragment
        }
    }

    private val playlist: PlaylistRequest by serializableArg("playlist")

    override val presenter: SongListPresenter by viewModel {
        // The presenter receives the playlist request as its parameter when Koin creates it.
        parametersOf(playlist)
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reading playlist here needs the arguments set by newInstance.
        titleBar().setTitle(playlist.title)
        eventTracker().track(PasswordSettingsEvent(screenSource(), "playlist content", null))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
