package com.syvitro.kfandroid.presentation.viewmodel.settings.logo

import com.syvitro.kfandroid.data.model.session.KFSession

/**
 * Runs until the view model's scope is cancelled. Only premium sessions update the state; a
 * non-premium session changes nothing, so a feature shown earlier stays visible.
 */
internal suspend fun LogoSettingsViewModel.observeSession() {
    sessionFlow.collect { session ->
        if ((session as KFSession?)?.isPremium() == true) {
            stateHolder.updateState { it.copy(isCustomLogoFeatureVisible = true) }
        }
    }
}
