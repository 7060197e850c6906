/*
 * Keeps viewModel.audioState in step with the input control manager. It combines channels, enabled
 * state, available devices and selected device into a new AudioSettingsState on every emission.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.audio

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import unnamed.*

internal class AudioSettingInputObserver(private val viewModel: AudioSettingViewModel) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope)
	{
		val inputControlManager = viewModel.inputControlManager

		// When featureInputAvailableDevice is off, the device list is always empty. A null list
		// also becomes empty.
		combine(
				inputControlManager.inputChannels,
				inputControlManager.inputEnabledFlow,
				inputControlManager.availableInputDevices,
				inputControlManager.selectedInputDevice
			) { channels, enabled, audioDevices, selectedDevice ->

				viewModel.audioState.value = AudioSettingsState(
					channels = channels,
					isEnabled = enabled,
					availableDevices = (audioDevices as List<AudioDeviceInfo>?)
						.takeIf { viewModel.settings.featureInputAvailableDevice.get() }
						.orEmpty(),
					selectedDevice = selectedDevice as AudioDeviceInfo?
				)
			}
		.collect()
	}
}
