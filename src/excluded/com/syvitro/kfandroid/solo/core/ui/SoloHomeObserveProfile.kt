/*
 * Copies each current-profile emission into _profile and, when the UI holds data, into the screen
 * state's profile.
 */
package com.syvitro.kfandroid.solo.core.ui

import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import unnamed.SoloHomeState

private suspend fun SoloHomeViewModel.observeProfile() {
        repository.currentProfile.collect { profile ->
            _profile.value = profile
            val data = (uiState.value as? UIStateImpl.Data<SoloHomeState>)?.data ?: return@collect
            updateState(data.copy(profile = profile))
        }
    }
