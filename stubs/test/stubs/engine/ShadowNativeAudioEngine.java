// Stand-in for the native audio input engine (libinputaudio.so) behind
// com.syvitro.kfandroid.input_audio.core.NativeAudioEngine. It is not the real engine: there is no
// microphone under Robolectric, so every input hears silence. It is a Robolectric shadow of the
// `external fun`s that keeps what the app sets and reads back (backend, manager mode, buffer size, device,
// hardware config, running state, input streams with their mute, echo, reverb, effects-only and recording
// state, latency tests) and calls the callbacks the app registers: while started, every 100 ms (real time,
// as an audio thread would) the data callback gets one silent buffer per input channel (32-bit float
// samples, 4 bytes each) and the level callback one level per stream (-60 dB, silence). nativeStart opens the
// built-in input as stream 0; nativeOnConnect adds a USB input. Shadowing the class also makes Robolectric
// instrument it, which turns the System.loadLibrary in its constructor into a no-op.
// Enable it in src/test/resources/robolectric.properties (shadows=...).
package stubs.engine;

import com.syvitro.kfandroid.input_audio.core.NativeAudioEngine;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDataCallback;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioLevelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Implements(value = NativeAudioEngine.class, isInAndroidSdk = false)
public class ShadowNativeAudioEngine {
    static final int SAMPLE_RATE = 48000;
    static final int DEFAULT_BUFFER_FRAMES = 192;
    static final long TICK_MS = 100;
    static final float SILENCE_DB = -60f;
    /** Recordings keep at most this many frames per stream (60 s). */
    static final int MAX_RECORDED_FRAMES = SAMPLE_RATE * 60;

    private static final Set<ShadowNativeAudioEngine> running = ConcurrentHashMap.newKeySet();

    /** One input stream: the built-in input or a connected USB device. */
    public static final class Stream {
        public final int deviceId;
        public final int channelCount;
        public boolean muted;
        public float echoMix;
        public float reverbMix;
        public boolean effectsOnly;
        public boolean recording;
        public int recordedFrames;
        public boolean latencyTestRunning;
        public int latencyMeasurements;

        Stream(int deviceId, int channelCount) {
            this.deviceId = deviceId;
            this.channelCount = Math.max(1, channelCount);
        }
    }

    private final List<Stream> streams = new ArrayList<>();
    private boolean initialized;
    private boolean started;
    private int backendType;
    private int managerMode;
    private int bufferSize = DEFAULT_BUFFER_FRAMES;
    private int deviceId = -1;
    private int hwKind;
    private int inputType;
    private long totalFrames;
    private AudioDataCallback dataCallback;
    private AudioLevelCallback levelCallback;
    private Thread audioThread;

    @Resetter
    public static void reset() {
        for (ShadowNativeAudioEngine e : new ArrayList<>(running)) e.nativeStop();
        running.clear();
    }

    // ---------------------------------------------------------------- configuration

    @Implementation protected synchronized void nativeInit() { initialized = true; }
    @Implementation protected synchronized void nativeSetAudioBackend(int backendType) { this.backendType = backendType; }
    @Implementation protected synchronized int nativeGetAudioBackendType() { return backendType; }

    @Implementation
    protected synchronized String nativeGetAudioBackendName() {
        switch (backendType) {
            case 1: return "Superpowered";
            case 2: return "Superpowered USB";
            default: return "Oboe";
        }
    }

    @Implementation protected synchronized void nativeSetAudioManagerMode(int mode) { managerMode = mode; }
    @Implementation protected synchronized int nativeGetAudioManagerMode() { return managerMode; }
    @Implementation protected synchronized void nativeSetBufferSize(int bufferSize) { if (bufferSize > 0) this.bufferSize = bufferSize; }
    @Implementation protected synchronized void nativeSetDeviceId(int deviceId) { this.deviceId = deviceId; }
    @Implementation protected synchronized void nativeSetHardwareConfig(int hwKind, int inputType) { this.hwKind = hwKind; this.inputType = inputType; }

    @Implementation protected synchronized void nativeSetAudioDataCallback(AudioDataCallback callback) { dataCallback = callback; }
    @Implementation protected synchronized void nativeClearAudioDataCallback() { dataCallback = null; }
    @Implementation protected synchronized void nativeSetAudioLevelCallback(AudioLevelCallback callback) { levelCallback = callback; }
    @Implementation protected synchronized void nativeClearAudioLevelCallback() { levelCallback = null; }

    // ---------------------------------------------------------------- start, stop, devices

    /** Opens the given input (-1: the default one) as stream 0 and starts the audio thread. */
    @Implementation
    protected synchronized boolean nativeStart(int deviceId) {
        if (started) return true;
        if (deviceId != -1) this.deviceId = deviceId;
        if (streams.isEmpty()) streams.add(new Stream(this.deviceId, 1));
        started = true;
        running.add(this);
        audioThread = new Thread(this::audioLoop, "stand-in-inputaudio");
        audioThread.setDaemon(true);
        audioThread.start();
        return true;
    }

    @Implementation
    protected void nativeStop() {
        Thread t;
        synchronized (this) {
            if (!started) return;
            started = false;
            running.remove(this);
            for (Stream s : streams) { s.recording = false; s.latencyTestRunning = false; }
            streams.clear();
            t = audioThread;
            audioThread = null;
        }
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Implementation protected synchronized boolean nativeIsRunning() { return started; }

    /** A USB input: a new stream with one channel per given channel (at least one); returns its stream index. */
    @Implementation
    protected synchronized int nativeOnConnect(int deviceId, int streamIndex, byte[] data, int[] channels) {
        nativeOnDisconnect(deviceId);
        streams.add(new Stream(deviceId, channels == null ? 1 : channels.length));
        return streams.size() - 1;
    }

    @Implementation
    protected synchronized void nativeOnDisconnect(int deviceId) {
        streams.removeIf(s -> s.deviceId == deviceId);
    }

    @Implementation protected synchronized int nativeGetStreamSessionId() { return started ? 1 : 0; }
    @Implementation protected synchronized long nativeGetTotalFrames() { return totalFrames; }

    // ---------------------------------------------------------------- per-stream state and metrics

    @Implementation protected synchronized int nativeGetActiveInputCount() { return started ? streams.size() : 0; }
    @Implementation protected synchronized int nativeGetDeviceIdForStream(int i) { Stream s = stream(i); return s == null ? -1 : s.deviceId; }
    @Implementation protected synchronized int nativeGetActualChannelCount(int i) { Stream s = stream(i); return s == null ? 0 : s.channelCount; }
    @Implementation protected synchronized int nativeGetChannelIndex(int i) { return stream(i) == null ? 0 : firstChannel(i); }
    @Implementation protected synchronized int nativeGetSampleRateForStream(int i) { return stream(i) == null ? 0 : SAMPLE_RATE; }
    @Implementation protected synchronized int nativeGetBufferSizeForStream(int i) { return stream(i) == null ? 0 : bufferSize; }
    @Implementation protected synchronized int nativeGetUnderrunCountForStream(int i) { return 0; }
    @Implementation protected synchronized float nativeGetAudioLevelForStream(int i) { return SILENCE_DB; }
    @Implementation protected synchronized double nativeGetLatencyMsForStream(int i) { return stream(i) == null ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetAverageLatencyForStream(int i) { return stream(i) == null ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetMinLatencyForStream(int i) { return stream(i) == null ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetMaxLatencyForStream(int i) { return stream(i) == null ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetJitterForStream(int i) { return 0.0; }
    @Implementation protected synchronized double nativeGetLatencyMs() { return streams.isEmpty() ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetAverageLatency() { return streams.isEmpty() ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetMinLatency() { return streams.isEmpty() ? 0.0 : bufferMs(); }
    @Implementation protected synchronized double nativeGetMaxLatency() { return streams.isEmpty() ? 0.0 : bufferMs(); }

    @Implementation protected synchronized boolean nativeIsStreamMuted(int i) { Stream s = stream(i); return s != null && s.muted; }
    @Implementation protected synchronized void nativeSetStreamMuted(int i, boolean muted) { Stream s = stream(i); if (s != null) s.muted = muted; }
    @Implementation protected synchronized float nativeGetEchoMix(int i) { Stream s = stream(i); return s == null ? 0f : s.echoMix; }
    @Implementation protected synchronized void nativeSetEchoMix(int i, float echoMix) { Stream s = stream(i); if (s != null) s.echoMix = echoMix; }
    @Implementation protected synchronized float nativeGetReverbMix(int i) { Stream s = stream(i); return s == null ? 0f : s.reverbMix; }
    @Implementation protected synchronized void nativeSetReverbMix(int i, float reverbMix) { Stream s = stream(i); if (s != null) s.reverbMix = reverbMix; }
    @Implementation protected synchronized boolean nativeGetEffectsOnlyMode(int i) { Stream s = stream(i); return s != null && s.effectsOnly; }
    @Implementation protected synchronized void nativeSetEffectsOnlyMode(int i, boolean enabled) { Stream s = stream(i); if (s != null) s.effectsOnly = enabled; }

    // ---------------------------------------------------------------- recording

    @Implementation
    protected synchronized void nativeStartRecordingAll() {
        for (Stream s : streams) { s.recording = true; s.recordedFrames = 0; }
    }

    @Implementation
    protected synchronized void nativeStopRecordingAll() {
        for (Stream s : streams) s.recording = false;
    }

    @Implementation protected synchronized boolean nativeIsRecording(int i) { Stream s = stream(i); return s != null && s.recording; }
    @Implementation protected synchronized int nativeGetRecordedFrames(int i) { Stream s = stream(i); return s == null ? 0 : s.recordedFrames; }

    /** The recorded silence: recordedFrames samples of 0. */
    @Implementation
    protected synchronized float[] nativeGetRecordedAudio(int i) {
        Stream s = stream(i);
        return new float[s == null ? 0 : s.recordedFrames];
    }

    // ---------------------------------------------------------------- latency test

    /** The round trip measured at the next audio tick: an input plus an output buffer. */
    @Implementation
    protected synchronized void nativeStartLatencyTest(int i) {
        Stream s = stream(i);
        if (s != null) s.latencyTestRunning = true;
    }

    @Implementation protected synchronized boolean nativeIsLatencyTestRunning(int i) { Stream s = stream(i); return s != null && s.latencyTestRunning; }
    @Implementation protected synchronized int nativeGetMeasurementCount(int i) { Stream s = stream(i); return s == null ? 0 : s.latencyMeasurements; }
    @Implementation protected synchronized double nativeGetMeasuredLatency(int i) { return measured(i); }
    @Implementation protected synchronized double nativeGetAverageLatencyTest(int i) { return measured(i); }
    @Implementation protected synchronized double nativeGetMinLatencyTest(int i) { return measured(i); }
    @Implementation protected synchronized double nativeGetMaxLatencyTest(int i) { return measured(i); }

    // ---------------------------------------------------------------- state read back by tests

    public synchronized boolean isInitialized() { return initialized; }
    public synchronized int getBufferSize() { return bufferSize; }
    public synchronized int getDeviceId() { return deviceId; }
    public synchronized int getHardwareKind() { return hwKind; }
    public synchronized int getInputType() { return inputType; }
    public synchronized List<Stream> getStreams() { return Collections.unmodifiableList(new ArrayList<>(streams)); }
    public synchronized AudioDataCallback getAudioDataCallback() { return dataCallback; }
    public synchronized AudioLevelCallback getAudioLevelCallback() { return levelCallback; }

    // ---------------------------------------------------------------- internals

    private Stream stream(int i) {
        return i >= 0 && i < streams.size() ? streams.get(i) : null;
    }

    private int firstChannel(int i) {
        int c = 0;
        for (int k = 0; k < i; k++) c += streams.get(k).channelCount;
        return c;
    }

    private double bufferMs() {
        return bufferSize * 1000.0 / SAMPLE_RATE;
    }

    private double measured(int i) {
        Stream s = stream(i);
        return s == null || s.latencyMeasurements == 0 ? 0.0 : 2 * bufferMs();
    }

    private void audioLoop() {
        int frames = (int) (SAMPLE_RATE * TICK_MS / 1000);
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
            AudioDataCallback data;
            AudioLevelCallback level;
            int channels = 0;
            float[] levels;
            synchronized (this) {
                if (!started) return;
                totalFrames += frames;
                levels = new float[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    Stream s = streams.get(i);
                    channels += s.channelCount;
                    levels[i] = SILENCE_DB;
                    if (s.recording) s.recordedFrames = Math.min(MAX_RECORDED_FRAMES, s.recordedFrames + frames);
                    if (s.latencyTestRunning) { s.latencyTestRunning = false; s.latencyMeasurements++; }
                }
                data = dataCallback;
                level = levelCallback;
            }
            try {
                if (data != null && channels > 0) {
                    byte[][] buffers = new byte[channels][frames * 4];
                    data.onAudioData(buffers, channels, frames, SAMPLE_RATE);
                }
                if (level != null && levels.length > 0) level.onAudioLevels(levels);
            } catch (RuntimeException e) {
                System.err.println("ShadowNativeAudioEngine: callback threw " + e);
                e.printStackTrace();
            }
        }
    }
}
