/*
 * Wraps the native inputaudio library for Kotlin callers: the library loads when an instance is
 * constructed, and most public methods forward their arguments to a matching external function,
 * adding only logging. getMetrics builds one DeviceMetrics per active stream from a dozen
 * per-stream native reads, setHardwareConfig turns an AudioDeviceType into an integer code, and
 * the backend and manager-mode setters pass the enum's value field. Per-stream calls take a stream
 * index, while start, stop and the recording-all calls act on the whole engine. The class holds no
 * fields of its own.
 */
package com.syvitro.kfandroid.input_audio.core

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDataCallback
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevelCallback
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceMetrics
import timber.log.Timber

class NativeAudioEngine {

    /**
     * Runs on construction, so the library is loaded before any external function can be called;
     * without it, calls fail with UnsatisfiedLinkError. A failed load is logged and rethrown, so
     * the constructor throws and no instance is returned. Later constructions call loadLibrary
     * again, which the runtime ignores for a library already loaded by the same class loader.
     */
    init {
        try {
            System.loadLibrary("inputaudio")
            Timber.d("Native library loaded successfully")
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e, "Failed to load native library")
            throw e
        }
    }

    fun clearAudioDataCallback() {
        nativeClearAudioDataCallback()
    }

    fun getAudioBackendName(): String {
        return nativeGetAudioBackendName()
    }

    fun getAverageLatencyTest(streamIndex: Int): Double {
        return nativeGetAverageLatencyTest(streamIndex)
    }

    fun getEchoMix(streamIndex: Int): Float {
        return nativeGetEchoMix(streamIndex)
    }

    fun getEffectsOnlyMode(streamIndex: Int): Boolean {
        return nativeGetEffectsOnlyMode(streamIndex)
    }

    fun getMaxLatencyTest(streamIndex: Int): Double {
        return nativeGetMaxLatencyTest(streamIndex)
    }

    fun getMeasuredLatency(streamIndex: Int): Double {
        return nativeGetMeasuredLatency(streamIndex)
    }

    fun getMeasurementCount(streamIndex: Int): Int {
        return nativeGetMeasurementCount(streamIndex)
    }

    /**
     * Reads the active stream count once, then queries each index from 0 up to that count, with
     * one native call per field. For example, a count of 2 yields two entries, for streams 0 and 1
     * in that order. A count of 0 or less gives an empty list.
     */
    fun getMetrics(): List<DeviceMetrics> {
        val activeCount = nativeGetActiveInputCount()
        val metrics = mutableListOf<DeviceMetrics>()

        for (i in 0 until activeCount) {
            metrics.add(
                DeviceMetrics(
                    deviceId = nativeGetDeviceIdForStream(i),
                    latencyMs = nativeGetLatencyMsForStream(i),
                    averageLatency = nativeGetAverageLatencyForStream(i),
                    minLatency = nativeGetMinLatencyForStream(i),
                    maxLatency = nativeGetMaxLatencyForStream(i),
                    jitter = nativeGetJitterForStream(i),
                    underrunCount = nativeGetUnderrunCountForStream(i),
                    bufferSize = nativeGetBufferSizeForStream(i),
                    sampleRate = nativeGetSampleRateForStream(i),
                    audioLevelDb = nativeGetAudioLevelForStream(i),
                    channelIndex = nativeGetChannelIndex(i),
                    actualChannelCount = nativeGetActualChannelCount(i),
                )
            )
        }

        return metrics
    }

    fun getMinLatencyTest(streamIndex: Int): Double {
        return nativeGetMinLatencyTest(streamIndex)
    }

    fun getRecordedAudio(streamIndex: Int): FloatArray {
        return nativeGetRecordedAudio(streamIndex)
    }

    fun getRecordedFrames(streamIndex: Int): Int {
        return nativeGetRecordedFrames(streamIndex)
    }

    fun getReverbMix(streamIndex: Int): Float {
        return nativeGetReverbMix(streamIndex)
    }

    fun getStreamSessionId(): Int {
        return nativeGetStreamSessionId()
    }

    /**
     * Queries the backend name and numeric type only for the log line, so both getters run before
     * nativeInit. This is an ordinary method, separate from the class's init block, and must be
     * called explicitly.
     */
    fun init() {
        Timber.d("init audio engine with ${nativeGetAudioBackendName()} - ${nativeGetAudioBackendType()}")
        return nativeInit()
    }

    fun isLatencyTestRunning(streamIndex: Int): Boolean {
        return nativeIsLatencyTestRunning(streamIndex)
    }

    fun isRecording(streamIndex: Int): Boolean {
        return nativeIsRecording(streamIndex)
    }

    fun isStreamMuted(streamIndex: Int): Boolean {
        return nativeIsStreamMuted(streamIndex)
    }

    /**
     * Omits the channels argument, so the native side receives the external's default empty
     * IntArray.
     */
    fun onConnect(deviceId: Int, streamIndex: Int, data: ByteArray): Int {
        return nativeOnConnect(deviceId, streamIndex, data)
    }

    /**
     * Only the enum's integer value crosses the native boundary, as in setAudioManagerMode.
     */
    fun setAudioBackend(type: AudioBackendType) {
        return nativeSetAudioBackend(type.value)
    }

    /**
     * The callback object itself is handed to native code; clearAudioDataCallback is the matching
     * call that drops it.
     */
    fun setAudioDataCallback(callback: AudioDataCallback) {
        return nativeSetAudioDataCallback(callback)
    }

    fun setAudioManagerMode(mode: AudioManagerMode) {
        return nativeSetAudioManagerMode(mode.value)
    }

    fun setBufferSize(bufferSize: Int) {
        Timber.d("Setting buffer size: $bufferSize")
        return nativeSetBufferSize(bufferSize)
    }

    fun setDeviceId(deviceId: Int) {
        Timber.d("Setting device ID: $deviceId")
        return nativeSetDeviceId(deviceId)
    }

    fun setEchoMix(streamIndex: Int, echoMix: Float) {
        return nativeSetEchoMix(streamIndex, echoMix)
    }

    fun setEffectsOnlyMode(streamIndex: Int, enabled: Boolean) {
        return nativeSetEffectsOnlyMode(streamIndex, enabled)
    }

    fun setHardwareConfig(hwKind: Int, type: AudioDeviceType) {
        // Map AudioDeviceType to the native input type value
        val nativeInputType = when (type) {
            // The when has no else branch, so a new AudioDeviceType case will not compile until it
            // is mapped here. BLUETOOTH_LE and BUILT_IN both send 0, USB sends 1 and BLUETOOTH
            // sends 2; hwKind is forwarded unchanged.
            AudioDeviceType.USB -> 1
            AudioDeviceType.BLUETOOTH_LE -> 0
            AudioDeviceType.BLUETOOTH -> 2
            AudioDeviceType.BUILT_IN -> 0
        }
        Timber.d("Setting hardware config: hwKind=$hwKind, inputType=$type (native=$nativeInputType)")
        return nativeSetHardwareConfig(hwKind, nativeInputType)
    }

    fun setReverbMix(streamIndex: Int, reverbMix: Float) {
        return nativeSetReverbMix(streamIndex, reverbMix)
    }

    fun setStreamMuted(streamIndex: Int, muted: Boolean) {
        Timber.d("Setting stream $streamIndex muted: $muted")
        return nativeSetStreamMuted(streamIndex, muted)
    }

    /**
     * With no argument, -1 is forwarded to nativeStart, which has the same default, and its
     * Boolean result is returned unchanged.
     */
    fun start(deviceId: Int = -1): Boolean {
        Timber.d("Starting audio engine with device ID: $deviceId")
        return nativeStart(deviceId)
    }

    /**
     * Results are read back per stream through isLatencyTestRunning, getMeasurementCount and the
     * min, average and max LatencyTest getters. These are separate from the live latency fields
     * gathered in getMetrics.
     */
    fun startLatencyTest(streamIndex: Int) {
        Timber.d("Starting latency test for stream $streamIndex")
        return nativeStartLatencyTest(streamIndex)
    }

    /**
     * Acts on all streams at once, whereas isRecording, getRecordedFrames and getRecordedAudio are
     * queried by stream index.
     */
    fun startRecordingAll() {
        return nativeStartRecordingAll()
    }

    fun stop() {
        Timber.d("Stopping audio engine")
        return nativeStop()
    }

    fun stopRecordingAll() {
        return nativeStopRecordingAll()
    }

    // AUDIO ENGINE METHODS
    external fun nativeClearAudioDataCallback()
    /**
     * These external declarations are public, so callers can bypass the wrappers above; some, such
     * as nativeOnDisconnect, nativeSetAudioLevelCallback and nativeIsRunning, are reachable only
     * this way. Renaming one or changing its parameter types breaks its match with the native
     * implementation, and calls then fail with UnsatisfiedLinkError.
     */
    external fun nativeClearAudioLevelCallback()
    external fun nativeGetActiveInputCount(): Int
    external fun nativeGetActualChannelCount(streamIndex: Int): Int
    external fun nativeGetAudioBackendName(): String
    external fun nativeGetAudioBackendType(): Int
    external fun nativeGetAudioLevelForStream(streamIndex: Int): Float
    external fun nativeGetAudioManagerMode(): Int
    external fun nativeGetAverageLatency(): Double
    external fun nativeGetAverageLatencyForStream(streamIndex: Int): Double
    external fun nativeGetAverageLatencyTest(streamIndex: Int): Double
    external fun nativeGetBufferSizeForStream(streamIndex: Int): Int
    external fun nativeGetChannelIndex(streamIndex: Int): Int
    external fun nativeGetDeviceIdForStream(streamIndex: Int): Int
    external fun nativeGetEchoMix(streamIndex: Int): Float
    external fun nativeGetEffectsOnlyMode(streamIndex: Int): Boolean
    external fun nativeGetJitterForStream(streamIndex: Int): Double
    external fun nativeGetLatencyMs(): Double
    external fun nativeGetLatencyMsForStream(streamIndex: Int): Double
    external fun nativeGetMaxLatency(): Double
    external fun nativeGetMaxLatencyForStream(streamIndex: Int): Double
    external fun nativeGetMaxLatencyTest(streamIndex: Int): Double
    external fun nativeGetMeasuredLatency(streamIndex: Int): Double
    external fun nativeGetMeasurementCount(streamIndex: Int): Int
    external fun nativeGetMinLatency(): Double
    external fun nativeGetMinLatencyForStream(streamIndex: Int): Double
    external fun nativeGetMinLatencyTest(streamIndex: Int): Double
    external fun nativeGetRecordedAudio(streamIndex: Int): FloatArray
    external fun nativeGetRecordedFrames(streamIndex: Int): Int
    external fun nativeGetReverbMix(streamIndex: Int): Float
    external fun nativeGetSampleRateForStream(streamIndex: Int): Int
    external fun nativeGetStreamSessionId(): Int
    external fun nativeGetTotalFrames(): Long
    external fun nativeGetUnderrunCountForStream(streamIndex: Int): Int
    external fun nativeInit()
    external fun nativeIsLatencyTestRunning(streamIndex: Int): Boolean
    external fun nativeIsRecording(streamIndex: Int): Boolean
    external fun nativeIsRunning(): Boolean
    external fun nativeIsStreamMuted(streamIndex: Int): Boolean
    /**
     * The channels default applies only on the Kotlin side; onConnect relies on it and always
     * passes an empty array.
     */
    external fun nativeOnConnect(deviceId: Int, streamIndex: Int, data: ByteArray, channels: IntArray = intArrayOf()): Int
    external fun nativeOnDisconnect(streamIndex: Int)
    external fun nativeSetAudioBackend(backendType: Int)
    external fun nativeSetAudioDataCallback(callback: AudioDataCallback)
    external fun nativeSetAudioLevelCallback(callback: AudioLevelCallback)
    external fun nativeSetAudioManagerMode(mode: Int)
    external fun nativeSetBufferSize(bufferSize: Int)
    external fun nativeSetDeviceId(deviceId: Int)
    external fun nativeSetEchoMix(streamIndex: Int, echoMix: Float)
    external fun nativeSetEffectsOnlyMode(streamIndex: Int, enabled: Boolean)
    external fun nativeSetHardwareConfig(hwKind: Int, inputType: Int)
    external fun nativeSetReverbMix(streamIndex: Int, reverbMix: Float)
    external fun nativeSetStreamMuted(streamIndex: Int, muted: Boolean)
    external fun nativeStart(deviceId: Int = -1): Boolean
    external fun nativeStartLatencyTest(streamIndex: Int)
    external fun nativeStartRecordingAll()
    external fun nativeStop()
    external fun nativeStopRecordingAll()
}
