package unnamed

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo

/**
 * The audio input state shown by the audio settings screen: the input channels, whether input is
 * on, the devices to choose from (empty unless the feature is on) and the selected device.
 */
data class AudioSettingsState(
    val channels: List<AudioChannel>,
    val isEnabled: Boolean,
    val availableDevices: List<AudioDeviceInfo>,
    val selectedDevice: AudioDeviceInfo?,
)
