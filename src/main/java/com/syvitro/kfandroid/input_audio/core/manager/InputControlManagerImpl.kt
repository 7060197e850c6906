package com.syvitro.kfandroid.input_audio.core.manager

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * InputControlManager over AudioChannelManager: devices, selection, channels and levels are the
 * channel manager's flows; the enabled flag starts at [inputEnabled] (the Koin Boolean named
 * "inputEnabled") and is only a flag, it neither starts nor stops recording.
 */
class InputControlManagerImpl(
    inputEnabled: Boolean,
    private val channelManager: AudioChannelManager,
    private val settings: InputSettings? = null,
) : InputControlManager {

    private val scope = CoroutineScope(Dispatchers.Default)

    private val _inputEnabled = MutableStateFlow(inputEnabled)

    /**
     * The stored channels with applyChannelStyle applied to each; collection starts on the first
     * subscriber, as for AudioChannelManager.channels.
     */
    private val inputChannels: StateFlow<List<AudioChannel>> =
        channelManager.channels
            .map { channels -> channels.map { applyChannelStyle(it) } }
            .stateIn(scope, SharingStarted.Lazily, emptyList())

    /**
     * A channel without a colour (0) takes the settings' colour for its stream index; without
     * settings the channel is returned unchanged.
     */
    fun applyChannelStyle(channel: AudioChannel): AudioChannel {
        val colors = settings?.channelColors
        if (channel.color != 0 || colors.isNullOrEmpty()) return channel
        return channel.copy(color = colors[Math.floorMod(channel.streamIndex, colors.size)])
    }

    override fun getAvailableInputDevices(): StateFlow<List<AudioDeviceInfo>> =
        channelManager.availableInputDevices

    override fun getSelectedInputDevice(): StateFlow<AudioDeviceInfo?> = channelManager.selectedDevice

    override fun selectInputDevice(device: AudioDeviceInfo?) {
        channelManager.selectInputDevice(device)
    }

    override fun getInputChannels(): StateFlow<List<AudioChannel>> = inputChannels

    override fun updateInputChannel(channel: AudioChannel) {
        channelManager.updateChannel(channel)
    }

    override fun startInput() {
        channelManager.start()
    }

    override fun stopInput() {
        channelManager.stop()
    }

    override fun getInputEnabledFlow(): StateFlow<Boolean> = _inputEnabled.asStateFlow()

    override fun setInputEnabled(enabled: Boolean) {
        _inputEnabled.value = enabled
    }

    override fun getAudioLevelsChannel(): StateFlow<List<AudioLevel>> = channelManager.audioLevels
}
