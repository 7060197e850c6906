/*
 * Starts or stops the audio stream depending on isRunning in the state value it holds. A running
 * stream is stopped by a direct stopAudioTest call. Otherwise startStream is launched as a
 * coroutine in the view model's scope.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import unnamed.ComplexAudioUiState;
import unnamed.CoroutineLauncher;
import unnamed.Function0;
import unnamed.StateValue;
import unnamed.Unit;
import unnamed.ViewModelScopes;

public final class StreamToggleAction implements Function0 {
    public final ComplexAudioViewModel viewModel;
    public final StateValue stateFlow;

    public StreamToggleAction(ComplexAudioViewModel viewModel, StateValue stateFlow) {
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (((ComplexAudioUiState) stateFlow.getValue())
                .isRunning) {
            // Stopping happens synchronously here, while starting is only scheduled.
            viewModel.stopAudioTest();
        } else {
            ComplexAudioViewModel viewModel = this.viewModel;
            CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    new ComplexAudioViewModel$startStream$1(viewModel, null),
                    3);
        }
        return unit;
    }
}
