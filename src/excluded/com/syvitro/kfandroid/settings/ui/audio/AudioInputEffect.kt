/*
 * Each time the settings view model's input control flow emits, it re-initialises the input view
 * model with the context and hands its selected device, which may be null, to inputFlow.
 */
package com.syvitro.kfandroid.settings.ui.audio

import android.content.Context
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingViewModel
import unnamed.AudioSettingsState

internal suspend fun audioInputEffect(
    viewModel: AudioSettingViewModel,
    context: Context,
    inputAudioViewModel: InputControlViewModel,
    settingsState: AudioSettingsState,
    inputFlow: (InputDeviceInfo?) -> Unit,
) {
    viewModel.inputControlManager.flow.collect {
        // init runs first, so inputFlow sees the selection as it stands after initialisation.
        inputAudioViewModel.init(context)
        inputFlow(inputAudioViewModel.currentSelectedDevice.value)
    }
}
