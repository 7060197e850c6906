/*
 * Shows the paged song list of one artist. The artist id from the navigation arguments is passed
 * to the Koin-created ArtistSongsViewModel, which the base fragment gets through getViewModel and
 * asks to fetch through loadSongs.
 */
package com.syvitro.kfandroid.karaoke

import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.presentation.viewmodels.songs.ArtistSongsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.PagedSongsViewModel
import navargs.ArtistSongsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArtistSongsFragment : AbstractPagedSongListFragment() {

    private val args: ArtistSongsFragmentArgs by navArgs()
    private val vmItemsProvider by viewModel<ArtistSongsViewModel> {
        parametersOf(args.artistId)
    }

    override fun getViewModel(): PagedSongsViewModel {
        return vmItemsProvider
    }

    override fun loadSongs() {
        vmItemsProvider.loadSongs()
    }

}
