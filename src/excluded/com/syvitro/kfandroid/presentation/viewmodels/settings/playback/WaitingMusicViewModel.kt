/*
 * Exposes the stored waiting-music list to the settings screen and toggles an item's selection
 * through the manager on the view model's coroutine scope.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import df.WaitingMusicItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ma.wrapFlow

class WaitingMusicViewModel(private val waitingMusicManager: WaitingMusicManager) : ViewModel() {

    val waitingMusics: Flow<List<WaitingMusicItem>> = wrapFlow(waitingMusicManager.repository.observeAll())

    fun selectWaitingMusic(waitingMusic: WaitingMusicItem) {
        viewModelScope.launch {
            // Flips the flag from the item as passed in, so tapping a selected item deselects it.
            val isSelected = !waitingMusic.isSelected
            waitingMusicManager.setWaitingMusicSelected(waitingMusic, isSelected)
        }
    }
}
