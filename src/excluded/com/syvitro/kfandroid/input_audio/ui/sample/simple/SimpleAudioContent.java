/*
 * Compose content lambda for the simple audio screen, invoked with a constraints scope, a composer
 * and a change mask. It reads the current audio state, device list and stream list, and passes
 * them to SimpleAudioScreen.render with an intent callback bound to the activity's view model. The
 * callback is remembered in the composition and rebuilt only when the view model instance changes.
 */
package com.syvitro.kfandroid.input_audio.ui.sample.simple;

import java.util.List;

import unnamed.AudioIntentHandler;
import unnamed.BoundFunctionRef;
import unnamed.ComposeState;
import unnamed.ConstraintsScope;
import unnamed.MutableComposeState;
import unnamed.RememberSentinel;
import unnamed.SimpleAudioScreen;
import unnamed.SimpleAudioState;
import unnamed.TriFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnaryFunction;
import unnamed.UnitValue;

public final class SimpleAudioContent implements TriFunction {
    public final SimpleAudioActivity $activity;
    public final ComposeState $audioState;
    public final ComposeState $deviceList;
    public final ComposeState $streamList;

    public SimpleAudioContent(SimpleAudioActivity simpleAudioActivity, MutableComposeState audioState,
            MutableComposeState deviceList, MutableComposeState streamList) {
        this.$activity = simpleAudioActivity;
        this.$audioState = audioState;
        this.$deviceList = deviceList;
        this.$streamList = streamList;
    }

    /**
     * Generic entry point; it casts the three arguments and forwards them to the typed overload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((ConstraintsScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
    }

    public final UnitValue invoke(ConstraintsScope BoxWithConstraints, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // When the mask shows no changed inputs and recomposition may be skipped, the body is
        // bypassed through skipToGroupEnd.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            SimpleAudioState audioState = (SimpleAudioState) this.$audioState.getValue();
            List deviceList = (List) this.$deviceList.getValue();
            List streamList = (List) this.$streamList.getValue();
            AudioIntentHandler value = (AudioIntentHandler) this.$activity.getViewModel();
            boolean changed = composerImpl.changed(value);
            Object remembered = composerImpl.rememberedValue();
            // Rebuilds the handleIntent reference on the first composition or when the view model
            // differs, so later recompositions reuse one callback object.
            if (changed || remembered == RememberSentinel.EMPTY) {
                SimpleAudioActivity$onCreate$1$1$1$1 handleIntent = new SimpleAudioActivity$onCreate$1$1$1$1(1, value,
                        AudioIntentHandler.class, "handleIntent",
                        "handleIntent(Lcom/syvitro/kfandroid/input_audio/ui/sample/simple/AudioIntent;)V", 0);
                composerImpl.updateRememberedValue(handleIntent);
                remembered = handleIntent;
            }
            SimpleAudioScreen.render(audioState, deviceList, streamList, (UnaryFunction) (BoundFunctionRef) remembered,
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
