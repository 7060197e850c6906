/*
 * Toggles playback of one recorded stream. If the state value shows this stream playing, it stops
 * the view model's player and writes a new copy of the view model's state. Otherwise it launches
 * the view model's playRecording coroutine for the stream. The stop path runs on the caller's
 * thread, while the start path is asynchronous.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import unnamed.ComplexAudioUiState;
import unnamed.CoroutineLauncher;
import unnamed.Function0;
import unnamed.StateValue;
import unnamed.Unit;
import unnamed.ViewModelScopes;

public final class PlaybackToggleAction implements Function0 {
    public final int streamId;
    public final ComplexAudioViewModel viewModel;
    public final StateValue stateFlow;

    public PlaybackToggleAction(int streamId, StateValue stateFlow, ComplexAudioViewModel viewModel) {
        this.streamId = streamId;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The decision reads the StateValue held by this action, not the view model's own flow.
        Integer currentlyPlayingStream = ((ComplexAudioUiState) stateFlow.getValue())
                .currentlyPlayingStream;
        int streamId = this.streamId;
        ComplexAudioViewModel viewModel = this.viewModel;
        // The null check comes first, because unboxing a null Integer for the comparison would
        // throw NullPointerException.
        if (currentlyPlayingStream != null && currentlyPlayingStream == streamId) {
            try {
                viewModel.audioPlayer.stop();
                MutableStateFlow flow = viewModel.stateFlow;
                // compareAndSet fails if another writer changed the state after getValue. The loop
                // then rereads and rebuilds the copy until it wins.
                while (true) {
                    Object value = flow.getValue();
                    if (flow.compareAndSet(value, ComplexAudioUiState.copy(
                            (ComplexAudioUiState) value,
                            false, null, null, null, null, false, null, false, 0, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            536868863
                    ))) {
                        break;
                    }
                }
                Timber.Forest.d("Stopped playback");
            } catch (Exception e) {
                // If stop() throws, the state update is skipped and the error is only logged, not
                // rethrown.
                Timber.Forest.e(e, "Error stopping playback");
            }
        } else {
            CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    new ComplexAudioViewModel$playRecording$1(
                            streamId, null, viewModel), 3);
        }
        return unit;
    }
}
