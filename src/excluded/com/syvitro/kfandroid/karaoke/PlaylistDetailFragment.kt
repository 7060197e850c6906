/*
 * Shows the paged song list of one playlist. The playlist id from the navigation arguments is
 * passed to the Koin-created PlaylistSongsViewModel, which the base fragment gets through
 * getViewModel and asks to fetch through loadSongs.
 */
package com.syvitro.kfandroid.karaoke

import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.presentation.viewmodels.songs.PagedSongsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.PlaylistSongsViewModel
import navargs.PlaylistDetailFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlaylistDetailFragment : AbstractPagedSongListFragment() {

    private val args: PlaylistDetailFragmentArgs by navArgs()
    private val vmItemsProvider by viewModel<PlaylistSongsViewModel> {
        parametersOf(args.playlistId)
    }

    override fun getViewModel(): PagedSongsViewModel {
        return vmItemsProvider
    }

    override fun loadSongs() {
        vmItemsProvider.loadSongs()
    }

}
