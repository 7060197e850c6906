package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CommunityViewModel.refresh() {
    viewModelScope.launch {
        // The loading flag is raised for the duration of the fetch
        loading.value = true
        // If this throws, the flag is never reset to false.
        communityRepository.fetchCommunityList()
        loading.value = false
    }
}
