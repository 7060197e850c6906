/*
 * Binds the songId navigation argument into a SimilarSongsViewModel and hands that view model to
 * the parent list fragment, which loads data through loadSongs and reaches the view model through
 * getViewModel.
 */
package com.syvitro.kfandroid.karaoke

import androidx.navigation.fragment.navArgs
import com.syvitro.kfandroid.presentation.viewmodels.songs.SimilarSongsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import wf.SimilarSongsFragmentArgs

class SimilarSongsFragment : AbstractPagedSongListFragment() {

    val navArgs by navArgs<SimilarSongsFragmentArgs>()

    // This fragment has its own View Model and does not share it with parent class.
    private val viewModel: SimilarSongsViewModel by viewModel(
        parameters = { parametersOf(navArgs.songId) })

    override fun loadSongs() {
        viewModel.load()
    }

    override fun getViewModel(): SongListViewModel {
        return viewModel
    }
}
