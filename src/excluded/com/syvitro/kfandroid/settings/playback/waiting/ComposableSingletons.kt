/*
 * Provides the waiting music screen content as one composable lambda held in an object. It
 * resolves the view model, collects its waiting playlist, and sends item clicks back to the view
 * model.
 */
package com.syvitro.kfandroid.settings.playback.waiting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.syvitro.kfandroid.presentation.viewmodels.settings.playback.WaitingMusicViewModel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the waiting music screen.
 */
internal object ComposableSingletons {

    /**
     * The playlist shows as empty until the flow first emits.
     */
    val instance: @Composable () -> Unit = {
        val viewModel = koinViewModel<WaitingMusicViewModel>()

        val states by viewModel.waitingPlaylist.collectAsState(initial = emptyList())

        MdcTheme {
            // Each clicked item is passed unchanged to onItemClicked.
            WaitingMusicScreen(waitingPlaylistPaths = states) {
                viewModel.onItemClicked(it)
            }
        }
    }
}
