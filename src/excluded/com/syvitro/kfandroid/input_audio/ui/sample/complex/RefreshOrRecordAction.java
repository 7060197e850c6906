/*
 * Runs one of two view-model coroutines when invoked. Kind 0 refreshes the device list, and any
 * other kind starts the stream and recording. Both are launched in the view model's scope, and
 * invoke returns Unit without waiting.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import unnamed.CoroutineLauncher;
import unnamed.Function0;
import unnamed.Unit;
import unnamed.ViewModelScopes;

public final class RefreshOrRecordAction implements Function0 {
    public final int kind;
    public final ComplexAudioViewModel viewModel;

    public RefreshOrRecordAction(ComplexAudioViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComplexAudioViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        new ComplexAudioViewModel$refreshDevices$1(viewModel, null),
                        3);
                break;
            // Any kind other than 0 lands here, so an unexpected kind starts streaming rather than
            // doing nothing.
            default:
                CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        new ComplexAudioViewModel$startStreamAndRecord$1(viewModel, null),
                        3);

        }
        return unit;
    }
}
