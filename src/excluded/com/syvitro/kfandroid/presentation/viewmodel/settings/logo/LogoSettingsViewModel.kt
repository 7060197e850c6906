/*
 * Listens to session updates from the moment the view model is built, and marks the stored logo
 * settings state ready with the custom logo feature shown whenever a premium session arrives.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.logo

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import unnamed.SessionFlowProvider

class LogoSettingsViewModel(
    private val stateHolder: ViewModelStateHolder<Parcelable>,
    private val sessionFlow: SessionFlowProvider
) : ViewModel() {

    @Parcelize
    data class LogoSettingsState(
        override val state: ContentState,
        val selectedLogo: LogoPreferenceEnum,
        val isCustomLogoFeatureVisible: Boolean
    ) : AbstractViewState(state)

    init {
        /**
         * The collection runs in viewModelScope, so it stops when the view model is cleared.
         */
        viewModelScope.launch {
            observeSession()
        }
    }

    private suspend fun observeSession() {
        sessionFlow.sharedFlow.collect { session ->
            if (session.isPremiumUser) {
                stateHolder.updateViewState<LogoSettingsState> {
                    // The copy keeps the current selectedLogo.
                    copy(
                        state = ContentState.Ready,
                        isCustomLogoFeatureVisible = true
                    )
                }
            }
        }
    }
}
