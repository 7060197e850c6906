/*
 * Sample view model that drives a native audio engine across several input streams and publishes
 * everything in one ComplexAudioUiState flow. Construction seeds an empty state and starts a
 * device refresh coroutine. startRecording starts the engine, marks the state as recording and
 * replaces any earlier recording coroutine. saveRecordingsBeforeStop copies engine buffers into
 * the state before a stop. Every state change goes through a compareAndSet retry loop on _uiState,
 * so a concurrent update is never overwritten. onCleared releases the player, engine and callback.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import com.syvitro.kfandroid.input_audio.core.NativeAudioEngine;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode;
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceMetrics;
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;
import com.syvitro.kfandroid.input_audio.core.manager.AudioPlayer;
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import unnamed.AudioDataLambda;
import unnamed.BaseViewModel;
import unnamed.CollectionUtils;
import unnamed.ComplexAudioUiState;
import unnamed.CoroutineLauncher;
import unnamed.LaunchedJob;
import unnamed.LogForest;
import unnamed.ReadOnlyFlow;
import unnamed.StateFlows;
import unnamed.StringUtils;
import unnamed.ViewModelScopes;

public final class ComplexAudioViewModel extends BaseViewModel {
    /**
     * Holds the coroutine launched by the constructor; onCleared sets it back to null after its
     * call.
     */
    public LaunchedJob refreshJob;
    /**
     * Holds the coroutine started by startRecording; a new start replaces it after calling the old
     * one.
     */
    public LaunchedJob recordingJob;
    public final AudioChannelManager channelManager;
    public final AudioDeviceRepository deviceRepository;
    public final NativeAudioEngine audioEngine;
    public final MutableStateFlow _uiState;
    /**
     * Read-only view over _uiState for observers; all writes stay inside this class.
     */
    public final ReadOnlyFlow uiState;
    public final AudioPlayer audioPlayer;

    public ComplexAudioViewModel(AudioChannelManager channelManager, AudioDeviceRepository deviceRepository) {
        this.channelManager = channelManager;
        this.deviceRepository = deviceRepository;
        audioEngine = new NativeAudioEngine();
        EmptyList emptyList;
        // Initial state uses shared empty lists, sets and maps, with the "Oboe" label,
        // AudioBackendType.OBOE and AudioManagerMode.BOTH as the starting backend settings.
        _uiState = StateFlows.create(new ComplexAudioUiState(false, emptyList = EmptyList.INSTANCE, emptyList, null,
                emptyList, false, null, emptyList, false, 0, kotlin.collections.b.e0(), null,
                kotlin.collections.b.e0(), EmptySet.INSTANCE, kotlin.collections.b.e0(), kotlin.collections.b.e0(),
                kotlin.collections.b.e0(), kotlin.collections.b.e0(), kotlin.collections.b.e0(),
                kotlin.collections.b.e0(), "Oboe", AudioBackendType.OBOE, AudioManagerMode.BOTH, null, null, null));
        uiState = new ReadOnlyFlow(_uiState);
        audioPlayer = new AudioPlayer(48000);
        Timber.a.debug("ComplexAudioViewModel initialized");
        // Device refresh starts as soon as the view model exists; no caller has to trigger it.
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null,
                new ComplexAudioViewModel$refreshDevices$1(this, null), 3);
    }

    @Override
    public final void onCleared() {
        // Both jobs are handled before the player, callback and engine are torn down; only
        // refreshJob is reset to null here.
        kotlinx.coroutines.d refresh = refreshJob;
        if (refresh != null) {
            refresh.j(null);
        }
        refreshJob = null;
        kotlinx.coroutines.d recording = this.recordingJob;
        if (recording != null) {
            recording.j(null);
        }
        audioPlayer.release();
        // The callback is cleared before audioEngine.stop() is called.
        clearAudioCallback();
        audioEngine.stop();
        Timber.a.debug("ComplexAudioViewModel cleared");
    }

    /**
     * Failures are logged and swallowed so teardown in onCleared keeps going.
     */
    public final void clearAudioCallback() {
        try {
            audioEngine.clearAudioDataCallback();
            Timber.a.debug("Audio data callback cleared");
            return;
        } catch (Exception e) {
            Timber.a.error(e, "Error clearing audio data callback");
            return;
        }
    }

    /**
     * Returns the positions in devices whose level is above the threshold, in list order; for
     * levels [-20, -45, -10] the result is {0, 2}, and exactly -30 dB does not count. It does not
     * write the state; it only logs when a stream's status differs from the current activeStreams.
     */
    public final LinkedHashSet detectActiveMicrophones(List devices) {
        LinkedHashSet set = new LinkedHashSet<>();
        Iterator iterator = devices.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = i + 1;
            // A negative index means the int counter wrapped past its maximum, so iteration stops
            // with an error.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            DeviceMetrics metrics = (DeviceMetrics) o;
            float audioLevelDb = metrics.getAudioLevelDb();
            MutableStateFlow state = this._uiState;
            // A stream counts as an active microphone above -30 dB
            if (audioLevelDb > -30.0F) {
                set.add(i);
                if (!((ComplexAudioUiState) state.getValue()).activeStreams.contains(i)) {
                    Timber.a.debug("Microphone actif d\u00e9tect\u00e9 sur stream " + i + ": " + metrics.getAudioLevelDb()
                            + " dB");
                }
            } else if (((ComplexAudioUiState) state.getValue()).activeStreams.contains(i)) {
                Timber.a.debug("Microphone inactif sur stream " + i + ": " + metrics.getAudioLevelDb() + " dB");
            }
            i = next;
        }
        return set;
    }

    /**
     * Streams that already have an entry in the state's recordings keep it; only missing ones are
     * read from the engine. A stream is stored only if it reports frames and returns a non-empty
     * array. Any exception is logged and leaves the state unchanged.
     */
    public final void saveRecordingsBeforeStop() {
        MutableStateFlow state = this._uiState;
        NativeAudioEngine engine = audioEngine;
        try {
            // The stream count comes from the engine's current metrics list, so streams are
            // indexed 0 to size-1.
            int size = engine.getMetrics().size();
            LinkedHashMap recordings = kotlin.collections.b.o0(((ComplexAudioUiState) state.getValue()).recordings);
            LinkedHashMap recordingFlags = kotlin.collections.b.o0(((ComplexAudioUiState) state.getValue()).recordingFlags);
            for (int i = 0; i < size; i++) {
                if (!recordings.containsKey(i)) {
                    int recordedFrames = engine.getRecordedFrames(i);
                    LogForest log = Timber.a;
                    log.debug("Record frames size : " + recordedFrames);
                    if (recordedFrames > 0) {
                        float[] recordedAudio = engine.getRecordedAudio(i);
                        if (recordedAudio != null && recordedAudio.length != 0) {
                            recordings.put(i, recordedAudio);
                            recordingFlags.put(i, Boolean.TRUE);
                            log.debug("Saved recording for stream " + i + " before stop: " + recordedAudio.length + " samples");
                        }
                    }
                }
            }
            // The state is rewritten whenever the map holds entries, including ones that were
            // already there.
            if (!recordings.isEmpty()) {
                Object o;
                ComplexAudioUiState current;
                // Retries against the latest state until compareAndSet succeeds, so no concurrent
                // change is lost.
                do {
                    Object value;
                    o = value = state.getValue();
                    current = (ComplexAudioUiState) value;
                } while (!state.compareAndSet(o,
                        ComplexAudioUiState.copy(current, false, null, null, null, null, false, null, false, 0,
                        recordingFlags, null, recordings, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 536865791)));
                Timber.a.debug("Total recordings saved: " + recordings.size());
                return;
            }
            return;
        } catch (Exception e1) {
            Timber.a.error(e1, "Error saving recordings before stop");
            return;
        }
    }

    /**
     * Sets only the active flag, retrying on concurrent updates like the other writers.
     */
    public final void setRecordingActive(boolean active) {
        MutableStateFlow state;
        Object value;
        do {
            state = this._uiState;
        } while (!state.compareAndSet(value = state.getValue(),
                ComplexAudioUiState.copy((ComplexAudioUiState) value, false, null, null, null, null, active, null,
                false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 536870879)));
    }

    /**
     * Errors while setting the callback are logged only; callers get no failure signal.
     */
    public final void registerAudioCallback() {
        try {
            audioEngine.setAudioDataCallback(new AudioDataLambda(23));
            Timber.a.debug("Audio data callback registered successfully");
            return;
        } catch (Exception e) {
            Timber.a.error(e, "Error setting up audio data callback");
            return;
        }
    }

    public final void startRecording() {
        MutableStateFlow state = this._uiState;
        // A second call while isRecording is set does nothing but log a warning.
        if (((ComplexAudioUiState) state.getValue()).isRecording) {
            Timber.a.warn("Recording already in progress");
            return;
        }
        try {
            Timber.a.debug("=== Calling audioEngine.startRecordingAll() ===");
            audioEngine.startRecordingAll();
            Object value;
            // The state is marked as recording only after startRecordingAll returns without
            // throwing.
            while (!state.compareAndSet(value = state.getValue(),
                    ComplexAudioUiState.copy((ComplexAudioUiState) value, false, null, null, null, null, false, null,
                    true, 5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, 536870143))) {}
            // The previous recording coroutine is handled before a new one is stored, so the field
            // refers to a single job.
            kotlinx.coroutines.d recording = this.recordingJob;
            if (recording != null) {
                recording.j(null);
            }
            this.recordingJob = CoroutineLauncher.launch(ViewModelScopes.of(this), null, null,
                    new ComplexAudioViewModel$startRecording$2(this, null), 3);
            Timber.a.debug("Started recording on all streams");
            return;
        } catch (Exception e1) {
            Timber.a.error(e1, "Error starting recording");
            Object value;
            // On failure the exception message goes into the state as an error, e.g. "Error
            // starting recording: " followed by the message text.
            while (!state.compareAndSet(value = state.getValue(),
                    ComplexAudioUiState.copy((ComplexAudioUiState) value, false, null, null, null, null, false,
                    StringUtils.concat("Error starting recording: ", e1.getMessage()), false, 0, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 536870847))) {}
            return;
        }
    }

    /**
     * Returns at once; the stop work runs in a view model coroutine.
     */
    public final void stopAudioTest() {
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null,
                new ComplexAudioViewModel$stopAudioTest$1(this, null), 3);
    }
}
