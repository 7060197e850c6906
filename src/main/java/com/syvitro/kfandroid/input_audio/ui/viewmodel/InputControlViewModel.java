/*
 * View model that exposes an input control manager's audio levels and input channels as state
 * flows. It also holds a UI state provider scoped to the view model. It starts a coroutine in the
 * view model scope that runs collectInputChannels for as long as that scope is active.
 * getDataSource returns the state provider.
 */
package com.syvitro.kfandroid.input_audio.ui.viewmodel;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ViewModelStateHolder;

public final class InputControlViewModel extends ViewModel implements ViewModelStateHolder {
    public final StateFlow audioLevels;
    public final InputControlManager inputControlManager;
    public final StateFlow<java.util.List<com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel>> inputChannels;
    /**
     * Stored as given; nothing shown in this class reads it.
     */
    public final int streamCount;
    public final ViewUIStateProvider stateHolder;
    public final StateFlow uiState;

    public InputControlViewModel(InputControlManager inputControlManager, int streamCount) {
        this.inputControlManager = inputControlManager;
        this.streamCount = streamCount;
        // Shares the view model scope, so the provider's work stops when the view model is
        // cleared.
        this.stateHolder = new ViewUIStateProvider(null, ViewModelKt.getViewModelScope(this));
        this.uiState = this.stateHolder.uiState;
        this.audioLevels = inputControlManager.getAudioLevelsChannel();
        this.inputChannels = inputControlManager.getInputChannels();
        // Collection starts in the constructor, after the fields it may read have been assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> InputControlViewModelChannelsKt.collectInputChannels(this, (Continuation) continuation));
    }

    @Override
    public final ViewUIStateProvider getDataSource() {
        return this.stateHolder;
    }
}
