/*
 * Renders one of three sections of an audio sample screen, chosen by kind. Every section reads
 * ComplexAudioUiState from playerState and sends user actions to the view model. Kind 0 shows the
 * audio configuration section, and kind 1 shows the device list with a confirmation flag kept
 * across recompositions. Any other kind emits a row node holding two buttons: a stream toggle and
 * a refresh-or-record action, each enabled and colored by the running and recording flags. Each
 * branch runs its body only when the composer asks for it and otherwise skips to the group's end.
 * Callbacks are cached in remembered slots and rebuilt when the view model instance changes or the
 * slot is empty.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioSelectionHandler;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.RefreshOrRecordAction;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.StreamToggleAction;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;

import java.util.List;

public final class SampleComposableLambda implements TriFunction {
    public final int kind;
    public final StateHolder playerState;
    public final ComplexAudioViewModel viewModel;

    /**
     * This constructor fixes kind to 2, which no case names, so it always takes the default
     * row-of-buttons branch.
     */
    public SampleComposableLambda(StateHolder valueHolder3, ComplexAudioViewModel obj) {
        this.kind = 2;
        this.playerState = valueHolder3;
        this.viewModel = obj;
    }

    /**
     * The argument order differs from the other constructor, but both store the same two fields.
     */
    public SampleComposableLambda(int i, StateHolder valueHolder3, ComplexAudioViewModel obj) {
        this.kind = i;
        this.viewModel = obj;
        this.playerState = valueHolder3;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        ListItemModifier modifier = ListItemModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        SlotMarker empty = ComposeDefaults.EMPTY;
        final ComplexAudioViewModel complexAudioViewModel = this.viewModel;
        final StateHolder valueHolder3 = this.playerState;
        switch (i) {
            case 0: {
                LayoutScope scope = (LayoutScope) p0;
                ComposerHandle composer = (ComposerHandle) p1;
                int i2 = (Integer) p2;
                scope.getClass();
                // When the changed flags give p2 & 17 equal to 16 (for example p2 = 16), skip is
                // false; p2 = 1 or 17 makes it true. Both skip and the low bit go to
                // shouldRecompose, which decides between running the body and skipToGroupEnd.
                boolean skip = (i2 & 17) != 16;
                int i3 = i2 & 1;
                ComposerEngine composerImpl = (ComposerEngine) composer;
                if (composerImpl.shouldRecompose(i3, skip)) {
                    // The state is read afresh for each field, so each getValue call sees the
                    // value current at that point of composition.
                    AudioBackendType audioBackendType = ((ComplexAudioUiState) valueHolder3.getValue()).audioBackendType;
                    AudioManagerMode audioManagerMode = ((ComplexAudioUiState) valueHolder3.getValue()).audioManagerMode;
                    boolean z = ((ComplexAudioUiState) valueHolder3.getValue()).isRunning;
                    boolean changed = composerImpl.changedInstance(complexAudioViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Remembered values are read in slot order, so this sequence of
                    // rememberedValue and updateRememberedValue pairs must stay the same on every
                    // pass; the empty marker means the slot is new.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ComplexAudioSelectionHandler(complexAudioViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Callback onAudioManagerModeSelected = (Callback) rememberedValue;
                    changed = composerImpl.changedInstance(complexAudioViewModel);
                    rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Built like the handler above but with 2, and handed over as the second
                        // callback of the configuration section.
                        rememberedValue = new ComplexAudioSelectionHandler(complexAudioViewModel, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComplexAudioComposableKt.AudioConfigurationSection(audioBackendType, audioManagerMode, z, onAudioManagerModeSelected, (Callback) rememberedValue, androidx.compose.foundation.layout.b.c(modifier, 1.0f), composerImpl, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutScope scope2 = (LayoutScope) p0;
                ComposerHandle composer2 = (ComposerHandle) p1;
                int i4 = (Integer) p2;
                scope2.getClass();
                boolean skip2 = (i4 & 17) != 16;
                int i5 = i4 & 1;
                ComposerEngine composerImpl2 = (ComposerEngine) composer2;
                if (composerImpl2.shouldRecompose(i5, skip2)) {
                    Object nextSlot = composerImpl2.rememberedValue();
                    // The confirmation flag starts as false the first time and is never rebuilt
                    // afterwards, because unlike the handlers it is not keyed on the view model.
                    if (nextSlot == empty) {
                        nextSlot = androidx.compose.runtime.l.g(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(nextSlot);
                    }
                    MutableStateHolder showBluetoothConfirmation = (MutableStateHolder) nextSlot;
                    List devices = ((ComplexAudioUiState) valueHolder3.getValue()).devices;
                    // The samples list is passed through kotlin.collections.a.g1 with 6 before it
                    // reaches the devices section.
                    List c1 = kotlin.collections.a.g1(((ComplexAudioUiState) valueHolder3.getValue()).samples, 6);
                    boolean changed = composerImpl2.changedInstance(complexAudioViewModel);
                    nextSlot = composerImpl2.rememberedValue();
                    if (changed || nextSlot == empty) {
                        nextSlot = new ComplexAudioSelectionHandler(complexAudioViewModel, 0);
                        composerImpl2.updateRememberedValue(nextSlot);
                    }
                    Callback callback = (Callback) nextSlot;
                    // Read on each pass so that the section receives the flag's current value.
                    boolean showConfirmation = (Boolean) showBluetoothConfirmation.getValue();
                    nextSlot = composerImpl2.rememberedValue();
                    if (nextSlot == empty) {
                        // Created once around the confirmation flag and handed over as the
                        // section's second callback.
                        nextSlot = new PolicyConfig(showBluetoothConfirmation, 5);
                        composerImpl2.updateRememberedValue(nextSlot);
                    }
                    ComplexAudioComposableKt.AudioDevicesSection(devices, c1, callback, showConfirmation, (Callback) nextSlot, null, composerImpl2, 24576);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LayoutScope scope3 = (LayoutScope) p0;
                ComposerHandle composer3 = (ComposerHandle) p1;
                int changed = (Integer) p2;
                scope3.getClass();
                boolean skip3 = (changed & 17) != 16;
                int i6 = changed & 1;
                ComposerEngine composerImpl3 = (ComposerEngine) composer3;
                if (composerImpl3.shouldRecompose(i6, skip3)) {
                    UiModifier fillModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0f);
                    // The row's measure policy places children from the horizontal start with a
                    // 4.0 spacing spec.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacingSpec(4.0f, new CoroutineErrors(4)), AppUtils.HorizontalStart, composerImpl3, 6);
                    int compoundKeyHash = Long.hashCode(composerImpl3.compoundKeyHash);
                    LocalValueMap localMap = composerImpl3.currentCompositionLocalMap();
                    UiModifier mod = androidx.compose.ui.b.c(composerImpl3, fillModifier);
                    NullaryFunction factory = androidx.compose.ui.node.d.b;
                    // A new layout node is created only while the composer is inserting; on later
                    // passes the existing node is reused, and the setters below then update only
                    // values that differ.
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(factory);
                    } else {
                        composerImpl3.useNode();
                    }
                    TimeUtils_androidKt.set(composerImpl3, androidx.compose.ui.node.d.f, rowPolicy);
                    TimeUtils_androidKt.set(composerImpl3, androidx.compose.ui.node.d.e, localMap);
                    Integer keyHash = compoundKeyHash;
                    TimeUtils_androidKt.set(composerImpl3, androidx.compose.ui.node.d.g, keyHash);
                    // The measure policy, local map, key hash, reconcile step and modifier are
                    // applied to the node before its children, the two buttons, are composed
                    // inside it.
                    TimeUtils_androidKt.reconcile(composerImpl3, androidx.compose.ui.node.d.h_2);
                    TimeUtils_androidKt.set(composerImpl3, androidx.compose.ui.node.d.d, mod);
                    // The plain | makes both change checks run on every pass, unlike ||, so the
                    // toggle is rebuilt when either the state holder or the view model changes.
                    boolean changed2 = composerImpl3.changed(valueHolder3) | composerImpl3.changedInstance(complexAudioViewModel);
                    Object nextSlot = composerImpl3.rememberedValue();
                    if (changed2 || nextSlot == empty) {
                        nextSlot = new StreamToggleAction(complexAudioViewModel, valueHolder3);
                        composerImpl3.updateRememberedValue(nextSlot);
                    }
                    NullaryFunction onClick = (NullaryFunction) nextSlot;
                    // The stream toggle is enabled only while not recording.
                    boolean z2 = !((ComplexAudioUiState) valueHolder3.getValue()).isRecording;
                    LocalKey colorLocal;
                    long buttonColor;
                    // A running, non-recording stream gets activeColor; every other state gets
                    // defaultColor. The two replace groups have distinct keys, so the composer
                    // keeps the two color branches apart.
                    if (((ComplexAudioUiState) valueHolder3.getValue()).isRunning && !((ComplexAudioUiState) valueHolder3.getValue()).isRecording) {
                        composerImpl3.startReplaceGroup(719927951);
                        colorLocal = ContentColorLocals.colorScheme;
                        buttonColor = ((ColorTokens) composerImpl3.consume(colorLocal)).activeColor;
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceGroup(720042620);
                        colorLocal = ContentColorLocals.colorScheme;
                        buttonColor = ((ColorTokens) composerImpl3.consume(colorLocal)).defaultColor;
                        composerImpl3.endGroup(false);
                    }
                    // The button content comes from StateButtonContent with 1, wrapped in a
                    // composable lambda with its own key so that it keeps a stable identity.
                    androidx.compose.material3.a.a(onClick, null, z2, null, ButtonStyles.buttonColors(buttonColor, 0L, composerImpl3, 14), null, null, null, CoroutineUtils.composableLambda(490394965, new StateButtonContent(valueHolder3, 1), composerImpl3), composerImpl3, 805306368, 490);
                    boolean changed3 = composerImpl3.changedInstance(complexAudioViewModel);
                    nextSlot = composerImpl3.rememberedValue();
                    if (changed3 || nextSlot == empty) {
                        // Remembered under the same view-model check as the earlier handlers.
                        nextSlot = new RefreshOrRecordAction(complexAudioViewModel, 1);
                        composerImpl3.updateRememberedValue(nextSlot);
                    }
                    NullaryFunction onClick2 = (NullaryFunction) nextSlot;
                    // The second button is enabled only while neither recording nor running, so
                    // the two buttons are never both disabled by the recording flag alone.
                    boolean z3 = !((ComplexAudioUiState) valueHolder3.getValue()).isRecording && !((ComplexAudioUiState) valueHolder3.getValue()).isRunning;
                    long recordButtonColor;
                    // colorLocal was set in whichever color branch ran above; both branches assign
                    // the same local, so it is always defined here.
                    if (((ComplexAudioUiState) valueHolder3.getValue()).isRecording) {
                        composerImpl3.startReplaceGroup(721239902);
                        recordButtonColor = ((ColorTokens) composerImpl3.consume(colorLocal)).recordingColor;
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceGroup(721340156);
                        recordButtonColor = ((ColorTokens) composerImpl3.consume(colorLocal)).defaultColor;
                        composerImpl3.endGroup(false);
                    }
                    androidx.compose.material3.a.a(onClick2, null, z3, null, ButtonStyles.buttonColors(recordButtonColor, 0L, composerImpl3, 14), null, null, null, CoroutineUtils.composableLambda(1706576396, new StateButtonContent(valueHolder3, 2), composerImpl3), composerImpl3, 805306368, 490);
                    // Closes the row node started above, after both buttons have been composed as
                    // its children.
                    composerImpl3.endGroup(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
