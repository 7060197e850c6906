/*
 * Maps a key event to a Boolean that says whether it was handled. A d-pad down press on a grid
 * that can still scroll forward launches animateTvPage on the given coroutine scope and returns
 * true. Every other event, including key up and presses at the end of the grid, returns false so
 * it can be handled elsewhere.
 */
package com.syvitro.kfandroid.content.ui;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import unnamed.Mapper;

public final class TvKeyEventHandler implements Mapper {
    public final LazyGridState listState;
    public final CoroutineScope scope;

    public TvKeyEventHandler(CoroutineScope scope, LazyGridState listState) {
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        int eventType = keyEvent.getAction();
        boolean handled = false;
        // Only the target key (down) on key down starts the page task, and only while the grid state allows it
        if (eventType == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            LazyGridState state = listState;
            if (state.getCanScrollForward()) {
                // The page animation runs as a suspending task in scope, so invoke returns at once
                // without waiting for the scroll to finish.
                Function2 pageTask = (coroutineScope, continuation) -> AnimateTvPageKt.animateTvPage(state, (kotlin.coroutines.Continuation) continuation);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pageTask);
                handled = true;
            }
        }
        return handled;
    }
}
