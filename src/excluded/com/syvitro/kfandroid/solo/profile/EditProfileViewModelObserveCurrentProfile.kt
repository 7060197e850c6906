package com.syvitro.kfandroid.solo.profile

// Keep the form in sync with the loaded profile (hydrate on arrival of data).
private suspend fun EditProfileViewModel.observeCurrentProfile() {
    // Every emission re-applies the profile to the form, so edits in progress are overwritten by
    // the next repository update.
    repository.state.collect { profile ->
        uiStateProvider.updateData { applyProfile(it, profile) }
    }
}
