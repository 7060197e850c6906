package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches the main loading job in the background
 */
fun CommunityViewModel.launchMainJob() {
    viewModelScope.launch {
        // Every emission replaces the whole state with loading cleared. The collection lasts until
        // viewModelScope is cancelled.
        communityRepository.userCommunityFlow().collect { rows ->
            items.value = rows
            loading.value = false
        }
    }
}
