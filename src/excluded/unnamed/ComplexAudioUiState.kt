/*
 * Holds one immutable snapshot of the complex audio screen: run and recording flags, device lists,
 * per-stream maps keyed by Int, round-trip latency figures and backend details. The kind 0 branch
 * of ActionLambda reads `permissionsGranted`, `error`, `deviceInfo`, `metrics`, `isRunning`,
 * `selectedDevices` and `savedRecordings` to decide which list items to add. New states come from
 * building or copying a whole value, never from mutating one.
 */
package unnamed

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo

/**
 * Only the three latency-sync properties have defaults (false, 0, false); all others must be
 * given. Generated equality compares every property, and arrays inside `savedRecordings` are
 * compared by reference, not by content.
 */
public data class ComplexAudioUiState(
    public val isRunning: Boolean,
    public final val metrics: List<StreamMetrics>,
    public final val availableDevices: List<AudioDeviceInfo>,
    public final val selectedDevice: AudioDeviceInfo?,
    public final val selectedDevices: List<AudioDeviceInfo>,
    public final val permissionsGranted: Boolean,
    public final val error: String?,
    public final val comparisons: List<Pair<WinnerMetric, Int>>,
    public final val isRecording: Boolean,
    public final val recordingTimeLeft: Int,
    public final val recordedAudioAvailable: Map<Int, Boolean>,
    public final val currentlyPlayingStream: Int?,
    public final val savedRecordings: Map<Int, List<FloatArray>>,
    public final val activeMicrophones: Set<Int>,
    public final val isLatencySyncTestRunning: Boolean = false,
    public final val latencySyncOffset: Int = 0,
    public final val showLatencySyncVisual: Boolean = false,
    public final val roundTripTestRunning: Map<Int, Boolean>,
    public final val roundTripLatency: Map<Int, Double>,
    public final val roundTripMeasurementCount: Map<Int, Int>,
    public final val roundTripAvgLatency: Map<Int, Double>,
    public final val roundTripMinLatency: Map<Int, Double>,
    public final val roundTripMaxLatency: Map<Int, Double>,
    public final val audioBackendName: String,
    public final val audioBackendType: AudioBackendType,
    public final val audioManagerMode: AudioManagerMode,
    public final val deviceInfo: DeviceInfo?,
    public final val usbAudioDeviceId: Int?,
    public final val usbAudioDeviceName: String?
)
