package com.syvitro.android_shared.shared_ui.data;

import kotlinx.coroutines.flow.s;

import unnamed.CoroutineLauncher;
import unnamed.ChannelFactory;
import unnamed.CoroutineScope;
import unnamed.Flow;
import unnamed.MutableStateFlowFactory;
import unnamed.ReadOnlyStateFlow;
import unnamed.SavedStateHandle;

/**
 * Holds UI state as a state flow restored from the saved state handle, plus a one-shot side-effect
 * stream.
 */
public final class ViewUIStateProvider {
    public final SavedStateHandle savedStateHandle;
    public final CoroutineScope scope;
    public final String stateKey;
    public final ReadOnlyStateFlow uiState;
    public final kotlinx.coroutines.channels.a sideEffectChannel;
    public final Flow sideEffects;
    public final s mutableUiState;

    public ViewUIStateProvider(SavedStateHandle savedStateHandle, CoroutineScope scope) {
        UIStateImpl initialState;
        this.savedStateHandle = savedStateHandle;
        this.scope = scope;
        this.stateKey = "ui_state";
        if(savedStateHandle != null) {
            // A missing saved entry falls back to Initial, as does having no handle at all.
            initialState = (UIStateImpl)savedStateHandle.get("ui_state");
            if(initialState == null) {
                initialState = UIStateImpl.Initial.INSTANCE;
            }
        }
        else {
            initialState = UIStateImpl.Initial.INSTANCE;
        }
        this.mutableUiState = MutableStateFlowFactory.create(initialState);
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
        // The arguments are passed through unchanged to the channel factory.
        this.sideEffectChannel = ChannelFactory.createChannel(-2, 6, null);
        this.sideEffects = kotlinx.coroutines.flow.d.h(this.sideEffectChannel);
        if(savedStateHandle != null) {
            // The launched task is only started when a handle exists; with a null handle the saved
            // state is neither read back nor written.
            CoroutineLauncher.launch(scope, null, null, new ViewUIStateProvider$1(this, null), 3);
        }
    }

    public final void sendSideEffect(Object sideEffect) {
        // The send runs in its own coroutine on the scope, so this call returns without waiting.
        ViewUIStateProvider$sendSideEffect$1 task = new ViewUIStateProvider$sendSideEffect$1(this, sideEffect, null);
        CoroutineLauncher.launch(this.scope, null, null, task, 3);
    }

    public final void updateState(Object data) {
        UIStateImpl.Data newState = new UIStateImpl.Data(data);
        // Any data replaces the current state with Data, leaving Initial behind.
        this.mutableUiState.k(newState);
    }
}
