package com.syvitro.kfandroid.input_audio.core.repository

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo as AndroidAudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceAudioCapabilities
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.LogSetup

/**
 * Repository for querying audio devices and device capabilities.
 * Abstracts the Android AudioManager API.
 */
class AudioDeviceRepository(private val context: Context) {

    // Delegate audio manager initialization
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private var deviceCallback: AudioDeviceCallback? = null

    // Flow fired when the set of active input devices changes (e.g. BT added/removed)
    private val _activeInputTypeChanges = MutableSharedFlow<AudioDeviceType>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val activeInputTypeChanges: SharedFlow<AudioDeviceType> = _activeInputTypeChanges

    // Live list of available Bluetooth input devices
    private val _availableInputDevices = MutableStateFlow<List<AudioDeviceInfo>>(emptyList())
    val availableInputDevices: StateFlow<List<AudioDeviceInfo>> = _availableInputDevices.asStateFlow()

    /**
     * Get complete device audio information.
     */
    fun getDeviceInfo(): DeviceInfo = detectCapabilities(context)

    /**
     * Detects all audio capabilities of the current device.
     */
    private fun detectCapabilities(context: Context): DeviceInfo {
        val pm = context.packageManager
        // This reads the audio service directly instead of the lazy field, so capability detection
        // does not force the lazy manager into being.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val sdk = Build.VERSION.SDK_INT

        val hasLowLatency = pm.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)
        val hasPro = pm.hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO)
        
        // Safely check USB host support
        val hasUsbHost = try {
            val result = pm.hasSystemFeature(PackageManager.FEATURE_USB_HOST)
            LogSetup.timberAndReporterLogger.logInfo("USB Host feature check result: $result")
            result
        } catch (e: Exception) {
            LogSetup.timberAndReporterLogger.logError(e, "Exception occurred while checking USB host support")
            false
        }

        val outputFramesPerBuffer = getAudioProperty(audioManager, AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER, 256)
        val outputSampleRate = getAudioProperty(audioManager, AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE, 48000)
        
        // High fidelity check (Pro Audio or low latency)
        val isHighFidelity = sdk >= Build.VERSION_CODES.O_MR1 && (hasPro || hasLowLatency)
        
        // Recommend capture size based on buffer size and latency
        val (recommendedCaptureSize1, tierLabel) = if (hasPro) Pair(128, "Pro Audio Device") else if (hasLowLatency) Pair(
            if (outputFramesPerBuffer <= 128) 192 else 256,
            "Low Latency Device"
        ) else Pair(512, "Standard Audio Device")

        // The USB suffix only changes the label; the recommended capture size stays the same.
        val labelForLog = if (hasUsbHost) tierLabel + " (USB Host)" else tierLabel

        return DeviceInfo(
            deviceInfo = labelForLog,
            deviceModel = Build.MODEL ?: "Unknown",
            osVersion = Build.VERSION.RELEASE ?: "Unknown",
            sdkVersion = sdk,
            capabilities = DeviceAudioCapabilities(
                hasLowLatency = hasLowLatency,
                hasProAudio = hasPro,
                supportsAAudio = true,
                supportsMMAP = isHighFidelity,
                hasUsbHostSupport = hasUsbHost,
                nativeFramesPerBuffer = outputFramesPerBuffer,
                nativeSampleRate = outputSampleRate,
                recommendedBufferSize = recommendedCaptureSize1
            )
        )
    }

    private fun getAudioProperty(audioManager: AudioManager, property: String, default: Int): Int {
        return try {
            // A null or non-numeric property string falls back to the default, e.g. "480" gives
            // 480 while "" gives 256 for frames per buffer.
            audioManager.getProperty(property)?.toIntOrNull() ?: default
        } catch (e: Exception) {
            LogSetup.timberAndReporterLogger.logError(e, "Failed to get audio property: $property")
            default
        }
    }

    /**
     * Get all available audio input devices, optionally filtered by hardware kind.
     *
     * TV keeps only USB inputs; every other hardware kind keeps all inputs.
     */
    fun getInputDevices(hwKind: Int? = null): List<AudioDeviceInfo> {
        return try {
            // An explicit hwKind skips detection, letting callers test the TV filter on any
            // hardware.
            val hw = hwKind ?: detectHardwareKind()
            val availableDevices =
                audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).map { it.toAudioDeviceInfo() }

            availableDevices.filter { device ->
                when (hw) {
                    // On TV only USB inputs survive; automotive, embedded and mobile keep
                    // everything.
                    HW_TV -> device.type == AudioDeviceType.USB
                    else -> true
                }
            }.also {
                LogSetup.timberAndReporterLogger.logInfo("Found ${it.size} input devices (hwKind=$hw)")
            }
        } catch (e: Exception) {
            LogSetup.timberAndReporterLogger.logError(e, "Error getting input devices")
            // Any failure while listing or mapping yields an empty list, so callers cannot tell an
            // error from no devices.
            emptyList()
        }
    }

    /**
     * Get all available audio output devices.
     */
    private fun getOutputDevices(): List<AudioDeviceInfo> {
        return try {
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .map { it.toAudioDeviceInfo() }
                .also {
                    LogSetup.timberAndReporterLogger.logInfo("Found ${it.size} output devices")
                }
        } catch (e: Exception) {
            LogSetup.timberAndReporterLogger.logError(e, "Error getting output devices")
            emptyList()
        }
    }

    /**
     * Get preferred input device (highest priority).
     * Prioritize: USB > Wired > Bluetooth, or -1 if none of these is present.
     */
    fun getPreferredInputDeviceId(): Int {
        val inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        
        // Search for first USB device, then wired, then Bluetooth
        val preferredDevice = inputDevices.firstOrNull { 
            // The first USB match in system order wins when several USB inputs exist.
            it.type == AndroidAudioDeviceInfo.TYPE_USB_HEADSET || it.type == AndroidAudioDeviceInfo.TYPE_USB_DEVICE 
        } ?: inputDevices.firstOrNull { 
            it.type == AndroidAudioDeviceInfo.TYPE_WIRED_HEADSET 
        } ?: inputDevices.firstOrNull { 
            it.type == AndroidAudioDeviceInfo.TYPE_BLUETOOTH_SCO 
        }

        // -1 means no USB, wired or Bluetooth SCO input was found; the built-in mic is never
        // returned here.
        val id = preferredDevice?.id ?: -1
        LogSetup.timberAndReporterLogger.logInfo("Preferred input device ID: $id (${preferredDevice?.productName})")
        return id
    }
    
    /**
     * Get all USB devices.
     */
    fun getUsbDevices(): List<AudioDeviceInfo> {
        // These lists come from output devices, so a USB or Bluetooth device that only captures
        // audio is not included.
        return getOutputDevices().filter { it.type == AudioDeviceType.USB }
    }

    /**
     * Get all Bluetooth devices.
     */
    fun getBluetoothDevices(): List<AudioDeviceInfo> {
        return getOutputDevices().filter { it.type == AudioDeviceType.BLUETOOTH }
    }

    /**
     * Convert Android's AudioDeviceInfo to our domain model.
     */
    private fun android.media.AudioDeviceInfo.toAudioDeviceInfo(): AudioDeviceInfo {
        // Any type not listed, including wired headsets, maps to BUILT_IN.
        val deviceType = when (type) {
            AndroidAudioDeviceInfo.TYPE_BUILTIN_MIC -> AudioDeviceType.BUILT_IN
            AndroidAudioDeviceInfo.TYPE_BLUETOOTH_SCO -> AudioDeviceType.BLUETOOTH
            AndroidAudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> AudioDeviceType.BLUETOOTH
            AndroidAudioDeviceInfo.TYPE_BLE_HEADSET,
            AndroidAudioDeviceInfo.TYPE_BLE_SPEAKER -> AudioDeviceType.BLUETOOTH_LE
            AndroidAudioDeviceInfo.TYPE_USB_DEVICE,
            AndroidAudioDeviceInfo.TYPE_USB_HEADSET -> AudioDeviceType.USB
            else -> AudioDeviceType.BUILT_IN
        }

        // An empty sampleRates or channelCounts array means the device accepts arbitrary values,
        // so 48000 Hz and 2 channels stand in.
        val sampleRate = sampleRates.firstOrNull() ?: 48000
        val channelCount = channelCounts.firstOrNull() ?: 2

        return AudioDeviceInfo(
            id = id,
            name = productName?.toString() ?: "Unknown Device",
            type = deviceType,
            sampleRate = sampleRate,
            channelCount = channelCount,
            isInput = isSource
        ).also { info ->
            // Log device details for debugging
            val logger = LogSetup.timberAndReporterLogger
            val message = "Device: ${info.name} (${info.type}) - " +
                          "ID: ${info.id}, SR: ${info.sampleRate}, CH: ${info.channelCount}, Input: ${info.isInput}"
            // The log is pushed through asyncLog so mapping a device list does not wait on
            // logging.
            logger.asyncLog { logger.logInfo(message) }
        }
    }

    // --- Hardware-kind filtering ---

    /**
     * Detect which hardware kind we are running on, from the package manager only.
     */
    fun detectHardwareKind(): Int {
        val pm = context.packageManager
        // Automotive is checked before leanback, so a device reporting both is treated as
        // automotive.
        return when {
            pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> HW_AUTOMOTIVE
            pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) -> HW_TV
            else -> HW_MOBILE
        }
    }

    // --- Device monitoring lifecycle ---

    /**
     * Start listening for device connection/disconnection events.
     * Registers an AudioDeviceCallback with the system.
     */
    fun startMonitoring() {
        // A second call while a callback is registered returns here, so the system never holds two
        // callbacks for this repository.
        if (deviceCallback != null) return // already running

        // The baseline ID set is taken before registering, so the first callback only emits when
        // the input set really differs from what was present at start.
        lastInputDeviceIds = getInputDeviceIds()
        refreshAvailableDevices()

        val callback = object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AndroidAudioDeviceInfo>?) {
                onDeviceChanged()
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<out AndroidAudioDeviceInfo>?) {
                onDeviceChanged()
            }
        }
        deviceCallback = callback
        // A null handler makes the system deliver callbacks on the main looper thread.
        audioManager.registerAudioDeviceCallback(callback, null)
        val logger = LogSetup.timberAndReporterLogger
        val message = "Device monitoring started (initial inputs: $lastInputDeviceIds)"
        logger.asyncLog { logger.logInfo(message) }
    }

    /**
     * Stop listening for device events and release the callback.
     */
    fun stopMonitoring() {
        deviceCallback?.let { callback ->
            audioManager.unregisterAudioDeviceCallback(callback)
        }
        deviceCallback = null
        // Clearing the baseline makes the next startMonitoring read a fresh set instead of
        // comparing against a stale one.
        lastInputDeviceIds = emptySet()
        LogSetup.timberAndReporterLogger.logInfo("Device monitoring stopped")
    }

    // Track last known set of input device IDs to detect changes
    private var lastInputDeviceIds: Set<Int> = emptySet()

    companion object {
        /** Hardware-kind codes. */
        const val HW_MOBILE = 0
        const val HW_TV = 1
        const val HW_EMBEDDED = 2
        const val HW_AUTOMOTIVE = 3
    }

    /**
     * Get currently active input device IDs (for monitoring).
     */
    private fun getInputDeviceIds(): Set<Int> {
        return audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).map { it.id }.toSet()
    }

    /**
     * Detect the type of the currently active input device.
     * Priority: USB > BLE > Bluetooth > Built-in
     * Returns the highest-priority type found, or BUILT_IN if none.
     */
    fun detectActiveInputType(): AudioDeviceType {
        val inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        LogSetup.timberAndReporterLogger.logInfo(
            "detectActiveInputType ${inputDevices.map{it.type}}")

        // Priority order: USB > BLE > Bluetooth > Built-in
        return when {
            // USB beats BLE, which beats classic SCO; A2DP is not checked here because it is
            // output-only.
            inputDevices.any { it.type == AndroidAudioDeviceInfo.TYPE_USB_HEADSET || it.type == AndroidAudioDeviceInfo.TYPE_USB_DEVICE } ->
                AudioDeviceType.USB
            inputDevices.any { it.type == AndroidAudioDeviceInfo.TYPE_BLE_HEADSET || it.type == AndroidAudioDeviceInfo.TYPE_BLE_SPEAKER } ->
                AudioDeviceType.BLUETOOTH_LE
            inputDevices.any { it.type == AndroidAudioDeviceInfo.TYPE_BLUETOOTH_SCO } ->
                AudioDeviceType.BLUETOOTH
            inputDevices.any { it.type == AndroidAudioDeviceInfo.TYPE_BUILTIN_MIC } ->
                AudioDeviceType.BUILT_IN
            else -> AudioDeviceType.BUILT_IN
        }
    }

    /**
     * Called when the audio device list changes. Checks if the input device set changed
     * and emits the new active input type if so.
     */
    fun onDeviceChanged() {
        val currentInputIds = getInputDeviceIds()
        // Add/remove callbacks also fire for output-only devices; comparing input ID sets keeps
        // those from emitting or rescanning.
        if (currentInputIds != lastInputDeviceIds) {
            lastInputDeviceIds = currentInputIds
            refreshAvailableDevices()
            val newType = detectActiveInputType()
            LogSetup.timberAndReporterLogger.logInfo(
                "Input devices changed: $currentInputIds (type: $newType)")
            // With one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails; a slow
            // collector sees only the newest type.
            _activeInputTypeChanges.tryEmit(newType)
        }
    }

    /**
     * Scans for all available input devices and updates the [availableInputDevices] state flow.
     */
    fun refreshAvailableDevices() {
        val devices = getInputDevices()
        // Only classic and LE Bluetooth inputs are published; USB and built-in inputs stay out of
        // this flow.
        val filteredDevices = devices.filter {
            it.type == AudioDeviceType.BLUETOOTH || it.type == AudioDeviceType.BLUETOOTH_LE
        }

        // StateFlow drops a value equal to the current list, so an unchanged Bluetooth set does
        // not notify collectors.
        _availableInputDevices.value = filteredDevices
    }
}
