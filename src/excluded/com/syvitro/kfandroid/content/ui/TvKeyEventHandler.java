package com.syvitro.kfandroid.content.ui;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.grid.b;

import unnamed.AttributeToken;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope2;
import unnamed.FragmentViewBinding;
import unnamed.KeyEventWrapper;
import unnamed.KeyMatcher;
import unnamed.Mapper;

/**
 * Key handler for the TV page grid. It returns true only when the key press was used.
 */
public final class TvKeyEventHandler implements Mapper {
    public final b listState;
    public final CoroutineScope2 scope;

    public TvKeyEventHandler(CoroutineScope2 scope, b listState) {
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeKeyEvent;
        // Only key-down events are acted on, so the matching key-up falls through as unhandled.
        int eventType = FragmentViewBinding.getEventType(keyEvent);
        boolean handled = false;
        // Only the target key on key down (type 2) starts the page task, and only while the grid state allows it
        if (eventType == 2 && KeyMatcher.matches(AttributeToken.fromKeyCode(keyEvent.getKeyCode()), KeyMatcher.TARGET_KEY)) {
            b state = listState;
            // The page task is started only when this grid-state check passes; otherwise the event
            // is left to other handlers.
            if (state.d()) {
                TVPageComposableKt$TVPageComposable$1$1$1 pageTask = new TVPageComposableKt$TVPageComposable$1$1$1(state, null);
                // Launched on the given scope, so the task is cancelled when that scope ends.
                CoroutineLauncher.launch(scope, null, null, pageTask, 3);
                handled = true;
            }
        }
        return handled;
    }
}
