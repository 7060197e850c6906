package com.syvitro.kfandroid.presentation.viewmodel.settings.logo

import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.parcelize.Parcelize

/**
 * State of the logo settings screen. Parcelable so the state holder can save and restore it.
 */
@Parcelize
data class LogoSettingsState(
    val state: ContentState,
    val selectedLogo: LogoPreferenceEnum,
    val isCustomLogoFeatureVisible: Boolean
) : AbstractViewState(state)
