package com.syvitro.kfandroid.presentation.viewmodel.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Reloads the playlists of the current category in the background.
fun PlaylistsViewModel.getData() {
    viewModelScope.launch {
        isLoading.value = true
        playlists.update {
            playlistManager.getPlaylistByType(category)
        }
        // Not reached if getPlaylistByType throws, leaving isLoading true.
        isLoading.value = false
    }
}
