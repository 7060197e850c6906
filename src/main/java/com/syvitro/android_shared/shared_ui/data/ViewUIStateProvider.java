/*
 * Holds a screen's UI state in a MutableStateFlow that is exposed read-only as uiState. When a
 * SavedStateHandle is given, the state is restored from it under ui_state and kept saved there by
 * a coroutine launched in scope. updateState wraps data in UIStateImpl.Data and publishes it.
 * sendSideEffect sends a value into a buffered channel from a new coroutine, and sideEffects reads
 * that channel as a flow.
 */
package com.syvitro.android_shared.shared_ui.data;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewUIStateProvider<T> {
    public final SavedStateHandle savedStateHandle;
    public final CoroutineScope scope;
    public final String stateKey;
    public final StateFlow uiState;
    public final Channel sideEffectChannel;
    public final Flow sideEffects;
    public final MutableStateFlow mutableUiState;

    public ViewUIStateProvider(SavedStateHandle savedStateHandle, CoroutineScope scope) {
        UIStateImpl initialState;
        this.savedStateHandle = savedStateHandle;
        this.scope = scope;
        // Must match the key literal read below; otherwise state would be written under one key
        // and looked up under another.
        this.stateKey = "ui_state";
        if(savedStateHandle != null) {
            // A stored value that is not a UIStateImpl makes this cast throw ClassCastException.
            initialState = (UIStateImpl)savedStateHandle.get("ui_state");
            if(initialState == null) {
                initialState = UIStateImpl.Initial.INSTANCE;
            }
        }
        else {
            initialState = UIStateImpl.Initial.INSTANCE;
        }
        this.mutableUiState = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // Capacity -2 is Channel.BUFFERED, the default buffer size. When the buffer is full, send
        // suspends instead of dropping effects.
        this.sideEffectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each effect to only one collector, and an effect is gone once
        // received.
        this.sideEffects = FlowKt.receiveAsFlow(this.sideEffectChannel);
        if(savedStateHandle != null) {
            // The launched task is only started when a handle exists; with a null handle the saved
            // state is neither read back nor written.
            // Every state the flow holds is written back to the handle under stateKey.
            Function2 saveState = (coroutineScope, continuation) -> this.mutableUiState.collect(
                    (FlowCollector) (state, cont) -> {
                        savedStateHandle.set(this.stateKey, state);
                        return Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) continuation);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveState);
        }
    }

    public final void sendSideEffect(Object sideEffect) {
        Function2 task = (coroutineScope, continuation) -> this.sideEffectChannel.send(sideEffect, (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public final void updateState(Object data) {
        // A new state that equals the current one is not emitted again by MutableStateFlow, so it
        // is neither collected nor saved.
        UIStateImpl.Data newState = new UIStateImpl.Data(data);
        this.mutableUiState.setValue(newState);
    }
}
