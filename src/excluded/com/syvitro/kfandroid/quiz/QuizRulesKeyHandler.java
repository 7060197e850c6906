/*
 * Handles key events for the quiz rules grid. For one event type, each of two specific keys
 * launches its own coroutine that acts on the given grid state in the given scope.
 */
package com.syvitro.kfandroid.quiz;

import android.view.KeyEvent;

import unnamed.AttributeToken;
import unnamed.ComposeKeyEvent;
import unnamed.ComposeKeyEvents;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope2;
import unnamed.KeyConstants;
import unnamed.Mapper;

public final class QuizRulesKeyHandler implements Mapper {
    public final CoroutineScope2 scope;
    public final androidx.compose.foundation.lazy.grid.b gridState;

    public QuizRulesKeyHandler(CoroutineScope2 scope, androidx.compose.foundation.lazy.grid.b gridState) {
        this.scope = scope;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeEvent;
        // Throws NullPointerException if the Compose event carries no native event.
        keyEvent.getClass();
        if (ComposeKeyEvents.getType(keyEvent) == 2) {
            long key = AttributeToken.fromKeyCode(keyEvent.getKeyCode());
            if (KeyConstants.matches(key, KeyConstants.FIRST_KEY)) {
                CoroutineLauncher.launch$default(this.scope, null, null, new QuizRulesComposableKt$QuizRulesComposable$1$1$1(this.gridState, null), 3);
                return true;
            } else if (KeyConstants.matches(key, KeyConstants.SECOND_KEY)) {
                CoroutineLauncher.launch$default(this.scope, null, null, new QuizRulesComposableKt$QuizRulesComposable$1$1$2(this.gridState, null), 3);
                return true;
            }
        }
        // Returning true marks the event as handled. Any other event type or key returns false, so
        // the event stays available to other handlers.
        return false;
    }
}
