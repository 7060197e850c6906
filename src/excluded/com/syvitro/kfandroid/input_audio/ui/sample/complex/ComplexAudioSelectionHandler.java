/*
 * Turns one selection callback value into a view-model coroutine, with kind choosing which one:
 * device toggle, audio backend or audio manager mode. Each branch launches in the view model's
 * scope. invoke returns Unit straight away, before the work runs.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.complex;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode;

import unnamed.CoroutineLauncher;
import unnamed.Unit;
import unnamed.Mapper;
import unnamed.ViewModelScopes;

public final class ComplexAudioSelectionHandler implements Mapper {
    /**
     * 0 means device toggle, 1 means backend choice, and any other value means manager mode.
     */
    public final int kind;
    public final ComplexAudioViewModel viewModel;

    public ComplexAudioSelectionHandler(ComplexAudioViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        ComplexAudioViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The argument is cast to the type its branch expects, so a value of the wrong
                // type throws ClassCastException before anything is launched.
                AudioDeviceInfo deviceInfo = (AudioDeviceInfo) o;
                CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        new ComplexAudioViewModel$toggleDeviceSelection$1(viewModel, deviceInfo, null),
                        3);
                break;
            case 1:
                AudioBackendType backendType = (AudioBackendType) o;
                CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        new ComplexAudioViewModel$setAudioBackend$1(viewModel, backendType, null),
                        3);
                break;
            // This is a default rather than its own case, so kinds such as 2 or -1 all take the
            // manager mode path.
            default:
            AudioManagerMode managerMode = (AudioManagerMode) o;
            CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    new ComplexAudioViewModel$setAudioManagerMode$1(viewModel, managerMode, null),
                    3);
        }
        return unit;
    }
}
