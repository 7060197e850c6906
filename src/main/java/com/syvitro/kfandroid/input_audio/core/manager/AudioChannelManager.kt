/*
 * Wraps a native audio engine that captures input streams, routes input to Bluetooth SCO or
 * another device, and publishes per-stream levels and stored channel rows as StateFlows. start()
 * picks an input type, applies routing, then configures and starts the engine. It then registers a
 * level callback and a coroutine that restarts the engine whenever the device repository reports a
 * different active input type. Restarts from device changes and from selectInputDevice are
 * serialised by restartMutex. Each level callback normalises the levels and reconciles the
 * channels table against the active stream set. Construction calls initialize(), which ends in
 * forceCleanup(), so a new instance starts stopped.
 */
package com.syvitro.kfandroid.input_audio.core.manager

import android.media.AudioManager
import android.os.Build
import com.syvitro.kfandroid.input_audio.core.NativeAudioEngine
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannelCallback
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevel
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LogSetup
import unnamed.AudioChannelDao
import unnamed.toAudioChannel
import unnamed.toEntity

class AudioChannelManager(
    private val repository: AudioChannelDao,
    private val deviceRepository: AudioDeviceRepository,
    private val bluetoothScoManager: BluetoothScoManager,
    private val hardwareKindOverride: Int? = null,
) {

    /**
     * Shared by the channels flow, restarts, device monitoring and database writes; stopInternal
     * cancels individual jobs but leaves the scope itself running.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    private var updateJob: Job? = null
    private var deviceMonitorJob: Job? = null
    private val restartMutex = Mutex()
    /**
     * Set only after a successful engine start and cleared by stopInternal; start() uses it to
     * stay idempotent, and restartWithNewInputType does nothing while it is false.
     */
    private var isRunning = false
    private var currentInputType: AudioDeviceType? = null
    /**
     * While true, stop() returns without tearing down; forceCleanup resets it to false.
     */
    var lockStop = false

    /**
     * First touched from init via initialize(), so the engine is created during construction.
     */
    private val audioEngine: NativeAudioEngine by lazy {
        NativeAudioEngine()
    }

    /**
     * Database rows mapped to AudioChannel; with Lazily the query starts at the first collector,
     * and until then the value is an empty list.
     */
    val channels: StateFlow<List<AudioChannel>> =
        repository.observeChannels()
            .map { entities -> entities.map { it.toAudioChannel() } }
            .stateIn(scope, SharingStarted.Lazily, emptyList())

    private val _audioLevels = MutableStateFlow<List<AudioLevel>>(emptyList())
    val audioLevels: StateFlow<List<AudioLevel>> = _audioLevels.asStateFlow()

    private val _selectedDevice = MutableStateFlow<AudioDeviceInfo?>(null)
    val selectedDevice: StateFlow<AudioDeviceInfo?> = _selectedDevice.asStateFlow()

    val availableInputDevices = deviceRepository.availableInputDevices

    /**
     * Runs with the default OBOE backend and INPUT_ONLY mode.
     */
    init {
        initialize()
    }

    /** Configure communication device routing before engine start. */
    private fun applyRouting(type: AudioDeviceType) {
        val logger = LogSetup.timberAndReporterLogger
        // On Android S and later the first SCO input found becomes the communication device; older
        // versions switch to communication mode and request SCO. Any other type releases the
        // communication device. Failures are only logged, so callers carry on and start the engine
        // regardless.
        if (type == AudioDeviceType.BLUETOOTH) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val btInputs = bluetoothScoManager.audioManager
                    .getDevices(AudioManager.GET_DEVICES_INPUTS)
                val btSco = btInputs.find { it.type == android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
                if (btSco != null) {
                    try {
                        val accepted =
                            bluetoothScoManager.audioManager.setCommunicationDevice(btSco)
                        logger.logInfo("setCommunicationDevice(${btSco.productName}): accepted=$accepted")
                    } catch (e: Throwable) {
                        logger.logError(e, "Failed to set communication device")
                    }
                } else {
                    logger.logInfo("No BT SCO input device found")
                }
            } else {
                bluetoothScoManager.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                try {
                    bluetoothScoManager.audioManager.startBluetoothSco()
                    bluetoothScoManager.audioManager.isBluetoothScoOn = true
                    logger.logInfo("BT SCO start requested (legacy)")
                } catch (e: Throwable) {
                    logger.logError(e, "Failed to start BT SCO")
                }
            }
        } else {
            bluetoothScoManager.releaseCommunicationDevice()
        }
    }

    /** Configure hardware params and start the engine. Returns true on success. */
    private fun configureAndStart(type: AudioDeviceType): Boolean {
        // The constructor override wins over detection; deviceId is -1 when nothing is selected.
        val hwKind = hardwareKindOverride ?: deviceRepository.detectHardwareKind()
        val deviceId = _selectedDevice.value?.id ?: -1
        val logger = LogSetup.timberAndReporterLogger
        logger.logInfo("configureAndStart: hwKind=$hwKind, inputType=$type, deviceId=$deviceId")
        audioEngine.setHardwareConfig(hwKind, type)
        audioEngine.setDeviceId(deviceId)
        // Engine exceptions are turned into false, so callers only ever see a Boolean.
        return try {
            audioEngine.start()
        } catch (e: Throwable) {
            logger.logError(e, "Exception starting audio engine (device may have been disconnected)")
            false
        }
    }

    /** Detect the active input type; Bluetooth is never chosen automatically. */
    private fun detectAutoInputType(): AudioDeviceType =
        deviceRepository.detectActiveInputType().let {
            // Auto-detection maps BLUETOOTH to BUILT_IN, so SCO routing from this path only
            // follows a selected Bluetooth device.
            if (it == AudioDeviceType.BLUETOOTH) AudioDeviceType.BUILT_IN
            else it
        }

    suspend fun restartWithNewInputType(newType: AudioDeviceType) {
        // A restart that was queued on the mutex and runs after stop() returns here without
        // touching the engine.
        if (!isRunning) return

        val logger = LogSetup.timberAndReporterLogger
        logger.logInfo("Restarting audio engine for new input: $newType")

        // Stopping and clearing the levels before rerouting keeps stale levels from the old input
        // from being published.
        audioEngine.stop()
        _audioLevels.value = emptyList()

        applyRouting(newType)

        // SCO gets up to 5000 ms to connect; on timeout the selection is cleared and the engine
        // starts on BUILT_IN, with the communication device released first as applyRouting would
        // do for a non-Bluetooth type.
        if (newType == AudioDeviceType.BLUETOOTH) {
            val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothScoManager.awaitConnectedModern(5000L)
            } else {
                bluetoothScoManager.awaitConnectedLegacy(5000L)
            }
            if (!connected) {
                logger.logInfo("BT SCO not connected, falling back to built-in")
                bluetoothScoManager.releaseCommunicationDevice()
                _selectedDevice.value = null
                if (configureAndStart(AudioDeviceType.BUILT_IN)) {
                    currentInputType = AudioDeviceType.BUILT_IN
                    logger.logInfo("Audio engine fell back to BUILT_IN after BT SCO failure")
                } else {
                    logger.logInfo("Failed to start audio engine on BUILT_IN fallback")
                    // Torn down as stop() would, so a later start() goes through full setup instead
                    // of returning early.
                    stopInternal()
                }
                return
            }
        }

        // currentInputType changes only on success; the device monitor compares against it to skip
        // redundant restarts.
        if (configureAndStart(newType)) {
            currentInputType = newType
            logger.logInfo("Audio engine restarted with $newType")
        } else {
            logger.logInfo("Failed to restart audio engine with $newType")
            stopInternal()
        }
    }

    /**
     * Leaves the selected device and the audio data callback in place; forceCleanup additionally
     * clears the callback and levels.
     */
    private fun stopInternal() {
        isRunning = false
        deviceMonitorJob?.cancel()
        deviceMonitorJob = null
        deviceRepository.stopMonitoring()
        bluetoothScoManager.releaseCommunicationDevice()
        updateJob?.cancel()
        updateJob = null
        audioEngine.stop()
        currentInputType = null
    }

    /**
     * A freshly seen stream gets colour 0 and is marked active.
     */
    private fun toDefault(level: AudioLevel): AudioChannel =
        AudioChannel(streamIndex = level.streamIndex, color = 0, isActive = true)

    /** Polls the engine's per-stream levels and publishes them normalised to [0, 1]. */
    fun updateAudioLevel() {
        // With no active inputs the previous levels and channel rows are left untouched.
        val count = audioEngine.nativeGetActiveInputCount()
        if (count == 0) return
        val levels = (0 until count).map { index ->
            // Map -60..0 dB onto 0..1
            val level = ((audioEngine.nativeGetAudioLevelForStream(index) + 60f) / 60f).coerceIn(0f, 1f)
            AudioLevel(index, level)
        }
        _audioLevels.value = levels
        updateAndSaveChannels(levels)
    }

    /**
     * Stores the selection even when stopped, so the next start() uses it; when running, the
     * restart happens on scope under restartMutex.
     */
    fun selectInputDevice(deviceInfo: AudioDeviceInfo?) {
        val previousDevice = _selectedDevice.value
        // Deselecting a Bluetooth device goes straight to BUILT_IN instead of auto-detection,
        // after releasing SCO.
        if (deviceInfo == null && previousDevice?.type == AudioDeviceType.BLUETOOTH) {
            _selectedDevice.value = null
            bluetoothScoManager.releaseCommunicationDevice()
            if (isRunning) {
                scope.launch {
                    restartMutex.withLock { restartWithNewInputType(AudioDeviceType.BUILT_IN) }
                }
            }
            return
        }

        _selectedDevice.value = deviceInfo
        if (isRunning) {
            scope.launch {
                val newType = deviceInfo?.type
                    ?: detectAutoInputType()
                restartMutex.withLock { restartWithNewInputType(newType) }
            }
        }
    }

    fun setAudioCallback(callback: AudioChannelCallback) {
        audioEngine.setAudioDataCallback { buffers, channelCount, frameCount, sampleRate ->
            callback.onAudioData(buffers, channelCount, frameCount, sampleRate)
        }
    }

    fun setChannelMuted(streamIndex: Int, muted: Boolean) {
        audioEngine.setStreamMuted(streamIndex, muted)
    }

    fun isRecording(streamIndex: Int): Boolean {
        return audioEngine.isRecording(streamIndex)
    }

    fun startRecordingAll() {
        audioEngine.startRecordingAll()
    }

    fun stopRecordingAll() {
        audioEngine.stopRecordingAll()
    }

    fun getRecordedAudio(streamIndex: Int): FloatArray? {
        return audioEngine.getRecordedAudio(streamIndex)
    }

    fun setReverbMix(streamIndex: Int, mix: Float) {
        // Values outside the range are clamped, e.g. 1.5 becomes 1.
        audioEngine.setReverbMix(streamIndex, mix.coerceIn(0f, 1f))
    }

    fun getReverbMix(streamIndex: Int): Float {
        return audioEngine.getReverbMix(streamIndex)
    }

    fun setEchoMix(streamIndex: Int, mix: Float) {
        audioEngine.setEchoMix(streamIndex, mix.coerceIn(0f, 1f))
    }

    fun getEchoMix(streamIndex: Int): Float {
        return audioEngine.getEchoMix(streamIndex)
    }

    /**
     * Queries the engine on every read rather than caching.
     */
    val channelCount: Int get() = audioEngine.nativeGetActiveInputCount()

    /**
     * Backend and mode are set before init(); forceCleanup afterwards resets lockStop and any
     * running state, so calling this again leaves the manager stopped.
     */
    fun initialize(
        backendType: AudioBackendType = AudioBackendType.OBOE,
        managerMode: AudioManagerMode = AudioManagerMode.INPUT_ONLY
    ) {
        audioEngine.setAudioBackend(backendType)
        audioEngine.setAudioManagerMode(managerMode)
        audioEngine.init()
        forceCleanup()

        LogSetup.timberAndReporterLogger.logInfo("initialized: backend=$backendType, mode=$managerMode")
    }

    fun start(): Boolean {
        if (isRunning) {
            return true
        }

        val initialDevice = _selectedDevice.value
        val inputType = initialDevice?.type ?: detectAutoInputType()
        applyRouting(inputType)
        // On failure isRunning stays false, so a later start() retries the full setup.
        if (!configureAndStart(inputType)) return false
        isRunning = true
        currentInputType = inputType

        // Every level callback also triggers channel reconciliation through updateAudioLevel.
        audioEngine.nativeSetAudioLevelCallback {
            updateAudioLevel()
        }

        deviceRepository.startMonitoring()
        // Only a type different from the current one causes a restart, and it waits on the same
        // mutex as selectInputDevice.
        deviceMonitorJob = scope.launch {
            deviceRepository.activeInputTypeChanges.collect { newType ->
                if (currentInputType != newType) {
                    restartMutex.withLock { restartWithNewInputType(newType) }
                }
            }
        }

        return true
    }

    fun stop() {
        // lockStop makes this a no-op; forceCleanup is the way to tear down regardless.
        if (!isRunning || lockStop) return
        stopInternal()
        LogSetup.timberAndReporterLogger.logInfo("stopped")
    }

    /** Unconditional teardown — bypasses lockStop. */
    fun forceCleanup() {
        // Resetting lockStop here lets later stop() calls work again.
        lockStop = false
        stopInternal()
        audioEngine.clearAudioDataCallback()
        _audioLevels.value = emptyList()
        LogSetup.timberAndReporterLogger.logInfo("forceCleanup complete")
    }

    fun updateChannel(channel: AudioChannel) {
        // The save runs asynchronously and failures are only logged, so callers get no result.
        scope.launch {
            val logger = LogSetup.timberAndReporterLogger
            try {
                repository.saveChannel(channel.toEntity())
                logger.logInfo("Channel ${channel.streamIndex} updated and saved to database")
            } catch (e: Throwable) {
                logger.logError(e, "Failed to save channel ${channel.streamIndex} to database")
            }
        }
    }

    fun clear() {
        scope.launch {
            // Fire-and-forget; exceptions are not caught here.
            repository.clearChannels()
        }
    }

    /**
     * Reconcile the channels table against the set of streams the engine is currently producing.
     *
     * Any newly active stream without a stored row gets a default row.
     * Any row whose streamIndex is no longer in the active set is deleted.
     *
     * Skips work when the active stream set matches the stored channels.
     */
    private fun updateAndSaveChannels(levels: List<AudioLevel>) {
        val previous = channels.value
        val levelIndices = levels.map { it.streamIndex }.toSet()
        val knownIndices = previous.map { it.streamIndex }.toSet()
        // Example: active streams {0,1,2} against stored {0,1,3} launch a write that adds 2 and
        // deletes 3; equal sets launch nothing.
        if (levelIndices == knownIndices) return

        scope.launch {
            val logger = LogSetup.timberAndReporterLogger
            try {
                for (idx in levelIndices subtract knownIndices) {
                    // channels.value can lag behind earlier launched writes, so this lookup keeps
                    // a second launch from saving a default over a row that already exists.
                    val existing = repository.getChannel(idx)
                    if (existing == null) {
                        repository.saveChannel(toDefault(levels.first { it.streamIndex == idx }).toEntity())
                    }
                }
                for (idx in knownIndices subtract levelIndices) {
                    repository.deleteChannel(idx)
                }
                logger.logInfo("Channels reconciled: active=$levelIndices, was=$knownIndices")
            } catch (e: Throwable) {
                logger.logError(e, "Failed to reconcile channels")
            }
        }
    }
}
