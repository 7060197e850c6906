/*
 * Toggles the round trip test for one stream, based on the running flag fixed at construction.
 * When running is true, it marks the stream false in the view model's map of running tests, using
 * a compare-and-set update on the caller's thread. Otherwise it launches the view model's
 * startRoundTripTest coroutine. Failures on the stop path are caught, wrapped in a Result and
 * logged instead of thrown.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import java.util.Map;

import kotlin.Result;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import unnamed.ComplexAudioUiState;
import unnamed.CoroutineLauncher;
import unnamed.Function0;
import unnamed.Unit;
import unnamed.ViewModelScopes;

public final class RoundTripTestToggleAction implements Function0 {
    /**
     * Captured when the action is built and never reread from the state, so the action keeps
     * acting on the value it was given.
     */
    public final boolean running;
    public final ComplexAudioViewModel viewModel;
    public final int streamId;

    public RoundTripTestToggleAction(int streamId, ComplexAudioViewModel viewModel, boolean running) {
        this.running = running;
        this.viewModel = viewModel;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        boolean running = this.running;
        ComplexAudioViewModel viewModel = this.viewModel;
        int streamId = this.streamId;
        Unit unit = Unit.INSTANCE;
        if (running) {
            MutableStateFlow flow = viewModel.stateFlow;
            Object outcome;
            try {
                Map runningTests;
                Object value;
                // If another update wins the race, the retry rebuilds the map from the latest state.
                do {
                    value = flow.getValue();
                    // The map is copied rather than edited in place, so the state held by the flow
                    // is changed only through compareAndSet.
                    runningTests = MapsKt.toMutableMap(((ComplexAudioUiState) value).roundTripTestRunning);
                    // The stream stays in the map with false rather than being removed.
                    runningTests.put(streamId, Boolean.FALSE);
                } while (!flow.compareAndSet(value, ComplexAudioUiState.copy(
                        (ComplexAudioUiState) value,
                        false, null, null, null, null, false, null, false, 0, null, null, null, null, runningTests,
                        null, null, null, null, null, null, null, null, null, null, null,
                        536739839

                )));
                Timber.Forest.d("Stopped round trip test for stream " + streamId);
                outcome = unit;
            } catch (Throwable th) {
                // Catching Throwable turns any failure, errors included, into a Result failure
                // that is logged just below.
                outcome = new Result.Failure(th);
            }
            Throwable error = Result.exceptionOrNull(outcome);
            if (error != null) {
                Timber.Forest.e(error, "Error stopping round trip test");
            }
        } else {
            CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    new ComplexAudioViewModel$startRoundTripTest$1(
                            streamId, null, viewModel),
                    3);
        }
        return unit;
    }
}
