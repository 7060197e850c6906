package com.syvitro.kfandroid.input_audio.ui.viewmodel;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.ReadOnlyFlow;
import unnamed.StateStream;
import unnamed.ViewModelScopes;
import unnamed.ViewModelStateHolder;

/**
 * Exposes the manager's audio levels and input channels, and a UI state from a provider tied to
 * the view model scope.
 */
public final class InputControlViewModel extends BaseViewModel implements ViewModelStateHolder {
    public final StateStream audioLevels;
    public final InputControlManager inputControlManager;
    public final StateStream inputChannels;
    public final int streamCount;
    public final ViewUIStateProvider stateHolder;
    public final ReadOnlyFlow uiState;

    public InputControlViewModel(InputControlManager inputControlManager, int streamCount) {
        this.inputControlManager = inputControlManager;
        this.streamCount = streamCount;
        this.stateHolder = new ViewUIStateProvider(null, ViewModelScopes.of(this));
        this.uiState = this.stateHolder.uiState;
        // These streams are taken once at construction, so they stay bound to this manager
        // instance.
        this.audioLevels = inputControlManager.getAudioLevelsChannel();
        this.inputChannels = inputControlManager.getInputChannels();
        // Starts its background work on the view model scope, so the work is cancelled when the
        // view model is cleared.
        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new InputControlViewModel$1(this, null), 3);
    }

    @Override
    public final ViewUIStateProvider getStateHolder() {
        return this.stateHolder;
    }
}
