package com.syvitro.kfandroid.solo.profile

import unnamed.LogSetup

/**
 * Failures are logged only; styles stay unchanged and the form keeps whatever profile data it
 * already shows.
 */
private suspend fun EditProfileViewModel.loadStyles() {
    runCatching { styleRepository.getStyles() }
        .onSuccess { all ->
            styles = all
            // Re-apply an already loaded profile now that the styles are known.
            repository.state.value?.let { profile ->
                uiStateProvider.updateData { applyProfile(it, profile) }
            }
        }
        .onFailure { e ->
            LogSetup.tree.error(e, "EditProfileViewModel: failed to load solo styles")
        }
}
