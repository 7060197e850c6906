/*
 * Packs twenty-one lambda bodies into one TriFunction. The int kind chosen at construction picks a
 * branch in invoke: cases 0 through 19, plus a default for any other value. The captured object is
 * cast to whatever type that branch expects. Many branches are composable content: they take a
 * scope, a Composer and a changed-flags int, ask shouldExecute whether to emit, then open and
 * close layout nodes in a fixed order. Others forward their arguments to view models, lock
 * objects, a drag dispatcher or text-selection state, and four branches return a value other than
 * Unit. Instances share nothing mutable, but kind and captured must agree, or the cast in invoke
 * throws ClassCastException when the lambda runs.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.android_shared.shared_ui.compose.listitem.model.DisplayMode;
import com.syvitro.kfandroid.MainActivity;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.base.Device;
import com.syvitro.kfandroid.data.model.history.UserRanking;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.history.HistoryDetailFragment;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType;
import com.syvitro.kfandroid.input_audio.core.data.device.DeviceAudioCapabilities;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.RefreshOrRecordAction;
import com.syvitro.kfandroid.start.StartActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Several lambda bodies sharing one class: {@code kind} selects the body and
 * {@code captured} holds the value that body captured.
 */
public final class ComposeSwitchLambda implements TriFunction {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own case, and any other value,
     * negative ones included, runs the default branch, which casts captured to
     * androidx.compose.foundation.text.selection.f.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts it to, for example MainActivity for
     * kind 0, KFSession for kind 1, or a List whose elements are StatItem for kind 19; a mismatch
     * shows up only when invoke runs.
     */
    public final Object captured;

    /**
     * Fixes kind to 11, whose branch casts captured back to kotlinx.coroutines.sync.a, so this
     * constructor always yields a matching pair.
     */
    public ComposeSwitchLambda(kotlinx.coroutines.sync.a captured, LockOwner owner) {
        this.kind = 11;
        this.captured = captured;
    }

    /**
     * General constructor: nothing here checks that kind and captured fit together, so pairing
     * them correctly is left to each call site.
     */
    public ComposeSwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The meaning of p1, p2 and p3 changes per branch. Most branches return Unit.instance; kind 5
     * returns a Boolean, kind 13 a WrappedMapEntry, kind 17 the result of measureScope.layout and
     * the default branch a Modifier.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // These values are read once before the switch so every branch can use them. EMPTY is the
        // sentinel that branches compare rememberedValue against before creating and storing a
        // fresh value, and the Modifier companion is the start of every modifier chain built
        // below.
        int kind = this.kind;
        VerticalBiasAlignment centerAlignment$ui = Arrangements.center;
        EmptyKey EMPTY = ComposeDefaults.empty;
        ModifierCompanion object = ModifierCompanion.instance;
        Unit unit = Unit.instance;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // Kind 0 forwards a device choice to the MainActivity view model with all three
                // arguments in their original order.
                MainActivity $app = (MainActivity) captured;
                String string = (String) p1;
                String str = (String) p2;
                Device device = (Device) p3;
                // Calling getClass on p1 and p2 throws NullPointerException at once if either
                // string is null; the Device in p3 gets no such check and is passed on as is,
                // unlike kind 18, which skips null devices.
                string.getClass();
                str.getClass();
                int i = MainActivity.instanceMarker;
                $app.getViewModel().onDeviceSelected(string, str, device);
                return unit;
            case 1:
                KFSession $session = (KFSession) captured;
                ItemScope soVar = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                soVar.getClass();
                // Flags test used by the content branches: with p3 = 16 the mask gives 16, so
                // shouldExecute receives (0, false); with 17 it receives (1, true); with 0 it
                // receives (0, true). Whenever shouldExecute returns false, the branch emits
                // nothing and calls skipToGroupEnd instead.
                boolean z2 = (intValue & 17) != 16;
                int value = intValue & 1;
                ComposerImpl composerImplCv = (ComposerImpl) composer;
                if (composerImplCv.shouldExecute(value, z2)) {
                    // A null userLogin is replaced by the empty string, so the title call always
                    // gets a non-null first argument, while sessionName is passed through
                    // unchanged.
                    String str2 = $session.userLogin;
                    if (str2 == null) {
                        str2 = "";
                    }
                    TraceUtils.title(str2, $session.sessionName, null, composerImplCv, 0, 12);
                } else {
                    composerImplCv.skipToGroupEnd();
                }
                return unit;
            case 2:
                Callback $onError = (Callback) captured;
                // Kind 2 ignores p2 and p3. p1 must be a Throwable or null, since any other type
                // fails the cast before the callback runs.
                $onError.invoke((Throwable) p1);
                return unit;
            case 3:
                AudioDeviceInfo $info = (AudioDeviceInfo) captured;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Number) p3).intValue();
                columnScope.getClass();
                boolean z3 = (intValue2 & 17) != 16;
                int value2 = intValue2 & 1;
                ComposerImpl composerImplCv2 = (ComposerImpl) composer2;
                if (composerImplCv2.shouldExecute(value2, z3)) {
                    // Outer row of the audio-device card: the companion goes through layout.b.c
                    // with 1.0f and then padding 12.0f, and children are arranged from the start
                    // and centered vertically.
                    Modifier modifierL = MeasurePolicies.padding(androidx.compose.foundation.layout.b.c(object, 1.0f), 12.0f);
                    VerticalAlignment centerVertical = Converters.centerVertically;
                    MeasurePolicyResult rowMeasurePolicyA = RowMeasurePolicy.of(Arrangements.start, centerVertical, composerImplCv2, 48);
                    // Long.hashCode folds the compound key to an int by XOR of its high and low
                    // 32-bit halves; for example 0x0000000100000002 becomes 1 ^ 2 = 3. The result
                    // is stored on the node through the key-hash setter.
                    int intValueG = Long.hashCode(composerImplCv2.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty = composerImplCv2.currentCompositionLocalMap();
                    Modifier modifierC = androidx.compose.ui.b.c(composerImplCv2, modifierL);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0K = androidx.compose.ui.node.d.b;
                    // Node emission order, repeated for every layout node in this class:
                    // startReusableNode, then createNode with the factory only while the composer
                    // is inserting, otherwise useNode to reuse the existing node, then the setters
                    // for measure policy, locals, key hash, init and modifier. Each node is later
                    // closed by end(true) after its children.
                    composerImplCv2.startReusableNode();
                    if (composerImplCv2.inserting) {
                        composerImplCv2.createNode(function0K);
                    } else {
                        composerImplCv2.useNode();
                    }
                    Function2 function2 = androidx.compose.ui.node.d.f;
                    ComposerStub.set(composerImplCv2, function2, rowMeasurePolicyA);
                    Function2 function22 = androidx.compose.ui.node.d.e;
                    ComposerStub.set(composerImplCv2, function22, compositionLocalMapOrEmpty);
                    Integer numValueOf = intValueG;
                    Function2 function23 = androidx.compose.ui.node.d.g;
                    ComposerStub.set(composerImplCv2, function23, numValueOf);
                    Callback callback = androidx.compose.ui.node.d.h_2;
                    ComposerStub.initNode(composerImplCv2, callback);
                    Function2 function24 = androidx.compose.ui.node.d.d;
                    ComposerStub.set(composerImplCv2, function24, modifierC);
                    // The icon choice keys on the enum position, not its name: ordinals 0 and 1
                    // both get PrimaryDeviceIcon and every later ordinal gets FallbackDeviceIcon,
                    // so reordering AudioDeviceType constants changes which types get which icon.
                    AudioDeviceType type = $info.getType();
                    int ordinal = type.ordinal();
                    IconVector iconVector;
                    switch (ordinal) {
                        case 0:
                            iconVector = PrimaryDeviceIcon.vector();
                            break;
                        case 1:
                            iconVector = PrimaryDeviceIcon.vector();
                            break;
                        default:
                            iconVector = FallbackDeviceIcon.vector();
                            break;
                    }
                    long background = ColorValue.contentColor;
                    // The same contentColor value stored in background tints this icon and is also
                    // passed as the color of the device name text below.
                    IconRenderer.render(iconVector, "icon audio device type", null, background, composerImplCv2, 3120, 4);
                    AppHelpers.spacer(composerImplCv2, androidx.compose.foundation.layout.b.l(object, 12.0f));
                    // Inner column for the name and detail lines, opened as a second node inside
                    // the row; it must be closed before the row, which is why two end(true) calls
                    // follow the texts.
                    ColumnPolicyResult columnMeasurePolicyA = TextUtils2.columnMeasurePolicy(centerAlignment$ui, Converters.start, composerImplCv2, 0);
                    int intValueG2 = Long.hashCode(composerImplCv2.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty2 = composerImplCv2.currentCompositionLocalMap();
                    Modifier modifierC2 = androidx.compose.ui.b.c(composerImplCv2, object);
                    composerImplCv2.startReusableNode();
                    if (composerImplCv2.inserting) {
                        composerImplCv2.createNode(function0K);
                    } else {
                        composerImplCv2.useNode();
                    }
                    ComposerStub.set(composerImplCv2, function2, columnMeasurePolicyA);
                    ComposerStub.set(composerImplCv2, function22, compositionLocalMapOrEmpty2);
                    // For nested nodes, CoroutineUtils.updateCompositeKeyHash takes the place of
                    // the separate key-hash set and initNode calls used on the outer row, and
                    // receives the same setter and init callback.
                    CoroutineUtils.updateCompositeKeyHash(intValueG2, composerImplCv2, function23, composerImplCv2, callback);
                    ComposerStub.set(composerImplCv2, function24, modifierC2);
                    String name = $info.getName();
                    ThemeLocal themeLocal = ThemeLocal2.local;
                    ComposeRenderHelpers.text(name, null, background, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composerImplCv2.consume(themeLocal)).primaryText, composerImplCv2, 384, 0, 131066);
                    // Detail line example: a sample rate of 48000 and a channel count of 2 give
                    // "<type> • 48000Hz • 2ch", where the first part is whatever the
                    // AudioDeviceType's toString yields.
                    String str3 = $info.getType() + " • " + $info.getSampleRate() + "Hz • " + $info.getChannelCount() + "ch";
                    TextStyle depth = ((Theme) composerImplCv2.consume(themeLocal)).secondaryText;
                    ComposeRenderHelpers.text(str3, null, ((ThemeColors) composerImplCv2.consume(ColorsLocal.local)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, depth, composerImplCv2, 0, 0, 131066);
                    // First end closes the column, second closes the row; dropping or reordering
                    // either leaves the node starts and ends unmatched.
                    composerImplCv2.end(true);
                    composerImplCv2.end(true);
                } else {
                    composerImplCv2.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComplexAudioViewModel $viewModel = (ComplexAudioViewModel) captured;
                RowScope jt4Var = (RowScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Number) p3).intValue();
                jt4Var.getClass();
                boolean z4 = (intValue3 & 17) != 16;
                int value3 = intValue3 & 1;
                ComposerImpl composerImplCv3 = (ComposerImpl) composer3;
                if (composerImplCv3.shouldExecute(value3, z4)) {
                    // The button action is rebuilt only when the view-model instance differs from
                    // the one seen last time or nothing is remembered yet. Recompositions with the
                    // same view model therefore hand the button the same Function0 object.
                    boolean changedViewModel = composerImplCv3.changedInstance($viewModel);
                    Object function0 = composerImplCv3.rememberedValue();
                    if (changedViewModel || function0 == EMPTY) {
                        function0 = new RefreshOrRecordAction($viewModel, 0);
                        composerImplCv3.updateRememberedValue(function0);
                    }
                    // The button's content comes from the shared PluralCreator.buttonContent
                    // rather than being built in this branch; only the click action depends on the
                    // captured view model.
                    CoroutineLauncher.button((Function0) function0, null, false, null, null, PluralCreator.buttonContent, composerImplCv3, 1572864, 62);
                } else {
                    composerImplCv3.skipToGroupEnd();
                }
                return unit;
            case 5:
                SelectionState $this_with = (SelectionState) captured;
                int intValue4 = ((Number) p1).intValue();
                int intValue5 = ((Number) p2).intValue();
                boolean zBooleanValue = ((Boolean) p3).booleanValue();
                // When p3 is false, both indices arrive in transformed-text coordinates and are
                // each mapped back through offsetMapping on their own. When p3 is true, they are
                // used unchanged.
                if (!zBooleanValue) {
                    intValue4 = $this_with.offsetMapping.transformedToOriginal(intValue4);
                }
                if (!zBooleanValue) {
                    intValue5 = $this_with.offsetMapping.transformedToOriginal(intValue5);
                }
                boolean z5;
                // A disabled state returns false without touching the selection manager or calling
                // onValueChange.
                if ($this_with.enabled) {
                    // The packed selection keeps the start in the high 32 bits and the end in the
                    // low 32 bits. For example, start 3 and end 7 are stored as (3L << 32) | 7,
                    // which the test below splits back into 3 and 7 before comparing with the
                    // requested pair.
                    long selection = $this_with.value.selection;
                    int marker = ColorCache.marker;
                    // Only act when the requested range differs from the current selection.
                    if (intValue4 != (int) (selection >> 32) || intValue5 != (int) (selection & 0xffffffffL)) {
                        // Bounds check against the current text length: for a five-character text,
                        // a request of 2..5 passes, while 2..6 or any negative index fails.
                        // Failing requests only reset the selection manager and return false,
                        // leaving the value untouched.
                        if (Math.min(intValue4, intValue5) >= 0 && Math.max(intValue4, intValue5) <= $this_with.value.annotatedString.text.length()) {
                            // A non-collapsed range given in transformed coordinates calls e(true)
                            // on the manager. A collapsed range, or any range given with p3 true,
                            // takes the other path and gets the same v(false) and HandleState.None
                            // pair as the out-of-range case.
                            if (!zBooleanValue && intValue4 != intValue5) {
                                $this_with.selectionManager.e(true);
                            } else {
                                androidx.compose.foundation.text.selection.f manager = $this_with.selectionManager;
                                manager.v(false);
                                manager.s(HandleState.None);
                            }
                            // The new EditValue keeps the existing annotated string and replaces
                            // only the range. This is the only path in kind 5 that returns true.
                            $this_with.state.onValueChange.invoke(new EditValue($this_with.value.annotatedString, TextRange.of(intValue4, intValue5), null));
                            z5 = true;
                        } else {
                            androidx.compose.foundation.text.selection.f manager2 = $this_with.selectionManager;
                            manager2.v(false);
                            manager2.s(HandleState.None);
                            z5 = false;
                        }
                    } else {
                        z5 = false;
                    }
                } else {
                    z5 = false;
                }
                return z5;
            case 6:
                InputSettingsState $this_with2 = (InputSettingsState) captured;
                ColumnScope columnScope2 = (ColumnScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue6 = ((Number) p3).intValue();
                columnScope2.getClass();
                boolean z6 = (intValue6 & 17) != 16;
                int value4 = intValue6 & 1;
                ComposerImpl composerImplCv4 = (ComposerImpl) composer4;
                if (composerImplCv4.shouldExecute(value4, z6)) {
                    Modifier modifierL2 = MeasurePolicies.padding(androidx.compose.foundation.layout.b.c(object, 1.0f), 12.0f);
                    VerticalAlignment centerVertical2 = Converters.centerVertically;
                    // The settings row spaces its children by 4.0f and centers them vertically;
                    // its own modifier matches the audio-device card, with padding 12.0f.
                    SpacedArrangement amVar = new SpacedArrangement(4.0f, new ArrangementAlignment(4));
                    MeasurePolicyResult rowMeasurePolicyA2 = RowMeasurePolicy.of(amVar, centerVertical2, composerImplCv4, 54);
                    int intValueG3 = Long.hashCode(composerImplCv4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty3 = composerImplCv4.currentCompositionLocalMap();
                    Modifier modifierC3 = androidx.compose.ui.b.c(composerImplCv4, modifierL2);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0K2 = androidx.compose.ui.node.d.b;
                    composerImplCv4.startReusableNode();
                    if (composerImplCv4.inserting) {
                        composerImplCv4.createNode(function0K2);
                    } else {
                        composerImplCv4.useNode();
                    }
                    Function2 function25 = androidx.compose.ui.node.d.f;
                    ComposerStub.set(composerImplCv4, function25, rowMeasurePolicyA2);
                    Function2 function26 = androidx.compose.ui.node.d.e;
                    ComposerStub.set(composerImplCv4, function26, compositionLocalMapOrEmpty3);
                    Integer numValueOf2 = intValueG3;
                    Function2 function27 = androidx.compose.ui.node.d.g;
                    ComposerStub.set(composerImplCv4, function27, numValueOf2);
                    Callback callback2 = androidx.compose.ui.node.d.h_2;
                    ComposerStub.initNode(composerImplCv4, callback2);
                    Function2 function28 = androidx.compose.ui.node.d.d;
                    ComposerStub.set(composerImplCv4, function28, modifierC3);
                    // The text column gets a WeightModifierElement of 1.0f with the flag true,
                    // while the switch emitted after it has no weight modifier.
                    WeightModifierElement modifier = new WeightModifierElement(1.0f, true);
                    ColumnPolicyResult columnMeasurePolicyA2 = TextUtils2.columnMeasurePolicy(centerAlignment$ui, Converters.start, composerImplCv4, 0);
                    int intValueG4 = Long.hashCode(composerImplCv4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty4 = composerImplCv4.currentCompositionLocalMap();
                    Modifier modifierC4 = androidx.compose.ui.b.c(composerImplCv4, modifier);
                    composerImplCv4.startReusableNode();
                    if (composerImplCv4.inserting) {
                        composerImplCv4.createNode(function0K2);
                    } else {
                        composerImplCv4.useNode();
                    }
                    ComposerStub.set(composerImplCv4, function25, columnMeasurePolicyA2);
                    ComposerStub.set(composerImplCv4, function26, compositionLocalMapOrEmpty4);
                    CoroutineUtils.updateCompositeKeyHash(intValueG4, composerImplCv4, function27, composerImplCv4, callback2);
                    ComposerStub.set(composerImplCv4, function28, modifierC4);
                    String thisInput = StringResources.stringResource(composerImplCv4, R.string.kfm_settings_activate_inputs);
                    ThemeLocal themeLocal2 = TypographyLocal.local;
                    // Title and description are both looked up through string resources and styled
                    // from the same TypographyLocal theme, differing only in the titleText and
                    // bodyText styles.
                    StringFormatter.text(thisInput, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeColors2) composerImplCv4.consume(themeLocal2)).titleText, composerImplCv4, 0, 0, 65534);
                    StringFormatter.text(StringResources.stringResource(composerImplCv4, R.string.kfm_settings_activate_inputs_description), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeColors2) composerImplCv4.consume(themeLocal2)).bodyText, composerImplCv4, 0, 0, 65534);
                    // This end closes the text column before the switch is emitted, so the switch
                    // becomes the row's second child; the final end(true) closes the row itself.
                    composerImplCv4.end(true);
                    boolean z7 = $this_with2.inputsActivated;
                    Object nd0Var = composerImplCv4.rememberedValue();
                    // The switch callback is created once for this position and never rebuilt,
                    // because nothing is checked for change before reuse. It is built from the
                    // constant 20 alone, while the switch's on state comes from inputsActivated.
                    if (nd0Var == EMPTY) {
                        nd0Var = new SettingsCallbacks(20);
                        composerImplCv4.updateRememberedValue(nd0Var);
                    }
                    SwitchControl.render(z7, (Callback) nd0Var, null, false, null, composerImplCv4, 48, 124);
                    composerImplCv4.end(true);
                } else {
                    composerImplCv4.skipToGroupEnd();
                }
                return unit;
            case 7:
                DeviceAudioCapabilities $capabilities = (DeviceAudioCapabilities) captured;
                SectionScope xn1Var = (SectionScope) p1;
                Composer composerCaps = (Composer) p2;
                int intValueCaps = ((Number) p3).intValue();
                // The scope is only null-checked; the five rows below are emitted directly into
                // the composer in a fixed order, each pairing a label with one boolean getter of
                // the captured capabilities.
                xn1Var.getClass();
                boolean zCaps = (intValueCaps & 17) != 16;
                ComposerImpl composerImplCaps = (ComposerImpl) composerCaps;
                if (composerImplCaps.shouldExecute(intValueCaps & 1, zCaps)) {
                    CoroutineLauncher.capabilityRow("Low Latency", $capabilities.getHasLowLatency(), composerImplCaps, 6);
                    CoroutineLauncher.capabilityRow("Pro Audio", $capabilities.getHasProAudio(), composerImplCaps, 6);
                    CoroutineLauncher.capabilityRow("AAudio", $capabilities.getSupportsAAudio(), composerImplCaps, 6);
                    CoroutineLauncher.capabilityRow("MMAP", $capabilities.getSupportsMMAP(), composerImplCaps, 6);
                    CoroutineLauncher.capabilityRow("USB Host", $capabilities.getHasUsbHostSupport(), composerImplCaps, 6);
                } else {
                    composerImplCaps.skipToGroupEnd();
                }
                return unit;
            case 8:
                PointerDragState $dragState = (PointerDragState) captured;
                // Only p2 is read: its position is passed to the captured dispatcher together with
                // EmptyKey.dragMarker, and nothing is returned but Unit.
                TextFieldValue change = (TextFieldValue) p2;
                long jC = change.position;
                $dragState.dispatcher.dispatch(jC, EmptyKey.dragMarker);
                return unit;
            case 9:
                HistoryDetailFragment $container = (HistoryDetailFragment) captured;
                ListEntry g66Var = (ListEntry) p1;
                Composer composer5 = (Composer) p2;
                ((Number) p3).intValue();
                g66Var.getClass();
                // The mapper reads the current listItemConfig value on every call, always with
                // DisplayMode.VERTICAL. A null result emits an empty replace group whose key
                // differs from the non-null branch, so the two outcomes never share group state.
                ComposerChain modifierD = UiListItemMapper.map(g66Var, (ListItemConfig) $container.listItemConfig.getValue(), DisplayMode.VERTICAL);
                if (modifierD != null) {
                    ComposerImpl composerImplCv5 = (ComposerImpl) composer5;
                    composerImplCv5.startReplaceGroup(-191390771);
                    ViewHelpers.listItem(object, modifierD, composerImplCv5, 6);
                    composerImplCv5.end(false);
                } else {
                    ((ComposerImpl) composer5).startReplaceGroup(-191390772);
                    ((ComposerImpl) composer5).end(false);
                }
                return unit;
            case 10:
                TestResult $this_with3 = (TestResult) captured;
                ColumnScope columnScope3 = (ColumnScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue7 = ((Number) p3).intValue();
                columnScope3.getClass();
                boolean z8 = (intValue7 & 17) != 16;
                int value5 = intValue7 & 1;
                ComposerImpl composerImplCv6 = (ComposerImpl) composer6;
                if (composerImplCv6.shouldExecute(value5, z8)) {
                    Modifier modifierL3 = MeasurePolicies.padding(androidx.compose.foundation.layout.b.c(object, 1.0f), 8.0f);
                    VerticalAlignment verticalAlignment = Converters.centerVertically;
                    // Kind 10 builds three nested nodes: an outer row spread between its ends with
                    // padding 8.0f, a weighted column, and an inner row spaced by 8.0f holding
                    // name, value, duration and the optional error. The column then adds the
                    // description below that inner row.
                    MeasurePolicyResult rowMeasurePolicyA3 = RowMeasurePolicy.of(Arrangements.spaceBetween, verticalAlignment, composerImplCv6, 54);
                    int intValueG5 = Long.hashCode(composerImplCv6.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty5 = composerImplCv6.currentCompositionLocalMap();
                    Modifier modifierC5 = androidx.compose.ui.b.c(composerImplCv6, modifierL3);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0K3 = androidx.compose.ui.node.d.b;
                    composerImplCv6.startReusableNode();
                    if (composerImplCv6.inserting) {
                        composerImplCv6.createNode(function0K3);
                    } else {
                        composerImplCv6.useNode();
                    }
                    Function2 function29 = androidx.compose.ui.node.d.f;
                    ComposerStub.set(composerImplCv6, function29, rowMeasurePolicyA3);
                    Function2 function210 = androidx.compose.ui.node.d.e;
                    ComposerStub.set(composerImplCv6, function210, compositionLocalMapOrEmpty5);
                    Integer numValueOf3 = intValueG5;
                    Function2 function211 = androidx.compose.ui.node.d.g;
                    ComposerStub.set(composerImplCv6, function211, numValueOf3);
                    Callback callback3 = androidx.compose.ui.node.d.h_2;
                    ComposerStub.initNode(composerImplCv6, callback3);
                    Function2 function212 = androidx.compose.ui.node.d.d;
                    ComposerStub.set(composerImplCv6, function212, modifierC5);
                    WeightModifierElement modifier2 = new WeightModifierElement(1.0f, true);
                    ColumnPolicyResult columnMeasurePolicyA3 = TextUtils2.columnMeasurePolicy(centerAlignment$ui, Converters.start, composerImplCv6, 0);
                    int intValueG6 = Long.hashCode(composerImplCv6.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty6 = composerImplCv6.currentCompositionLocalMap();
                    Modifier modifierC6 = androidx.compose.ui.b.c(composerImplCv6, modifier2);
                    composerImplCv6.startReusableNode();
                    if (composerImplCv6.inserting) {
                        composerImplCv6.createNode(function0K3);
                    } else {
                        composerImplCv6.useNode();
                    }
                    ComposerStub.set(composerImplCv6, function29, columnMeasurePolicyA3);
                    ComposerStub.set(composerImplCv6, function210, compositionLocalMapOrEmpty6);
                    CoroutineUtils.updateCompositeKeyHash(intValueG6, composerImplCv6, function211, composerImplCv6, callback3);
                    ComposerStub.set(composerImplCv6, function212, modifierC6);
                    // The inner row uses the same vertical alignment as the outer row but its own
                    // spaced arrangement, and it is closed at the end(true) right after the
                    // optional error text.
                    MeasurePolicyResult rowMeasurePolicyA4 = RowMeasurePolicy.of(new SpacedArrangement(8.0f, new ArrangementAlignment(4)), verticalAlignment, composerImplCv6, 48);
                    int intValueG7 = Long.hashCode(composerImplCv6.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty7 = composerImplCv6.currentCompositionLocalMap();
                    Modifier modifierC7 = androidx.compose.ui.b.c(composerImplCv6, object);
                    composerImplCv6.startReusableNode();
                    if (composerImplCv6.inserting) {
                        composerImplCv6.createNode(function0K3);
                    } else {
                        composerImplCv6.useNode();
                    }
                    ComposerStub.set(composerImplCv6, function29, rowMeasurePolicyA4);
                    ComposerStub.set(composerImplCv6, function210, compositionLocalMapOrEmpty7);
                    CoroutineUtils.updateCompositeKeyHash(intValueG7, composerImplCv6, function211, composerImplCv6, callback3);
                    ComposerStub.set(composerImplCv6, function212, modifierC7);
                    String strC = $this_with3.name;
                    ThemeLocal themeLocal3 = ThemeLocal2.local;
                    TextStyle objectNameStyle = ((Theme) composerImplCv6.consume(themeLocal3)).emphasisText;
                    FontFamily fontFamilyM = FontFamily.strong;
                    FontWeight fontWeightD = GenericFontFamilies.monospace;
                    ComposeRenderHelpers.text(strC, null, 0L, 0L, fontFamilyM, fontWeightD, 0L, null, 0L, 0, false, 0, 0, objectNameStyle, composerImplCv6, 1572864, 0, 130878);
                    String strValueOf = String.valueOf($this_with3.value);
                    TextStyle rippleAlpha = ((Theme) composerImplCv6.consume(themeLocal3)).emphasisText;
                    // The value's color switches on isError between two fixed ARGB constants; the
                    // error text further down reuses the constant chosen here when isError is
                    // true.
                    ComposeRenderHelpers.text(strValueOf, null, $this_with3.isError ? ColorFactory.fromArgb(4294198070L) : ColorFactory.fromArgb(4283215696L), 0L, fontFamilyM, fontWeightD, 0L, null, 0L, 0, false, 0, 0, rippleAlpha, composerImplCv6, 1572864, 0, 130874);
                    // Duration example: a durationMs of 125 renders as "125ms", in the muted color
                    // with the detail text style.
                    String str4 = $this_with3.durationMs + "ms";
                    TextStyle amplitudeFromPointer = ((Theme) composerImplCv6.consume(themeLocal3)).detailText;
                    ThemeLocal themeLocal4 = ColorsLocal.local;
                    ComposeRenderHelpers.text(str4, null, ((ThemeColors) composerImplCv6.consume(themeLocal4)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, amplitudeFromPointer, composerImplCv6, 0, 0, 131066);
                    String str5 = $this_with3.error;
                    // A null error still opens and closes a replace group, with a key differing by
                    // one from the non-null branch, so the group layout stays distinct whichever
                    // way error changes.
                    if (str5 == null) {
                        composerImplCv6.startReplaceGroup(66464079);
                        composerImplCv6.end(false);
                    } else {
                        composerImplCv6.startReplaceGroup(66464080);
                        TextStyle rippleAlpha2 = ((Theme) composerImplCv6.consume(themeLocal3)).detailText;
                        ComposeRenderHelpers.text(str5, null, ColorFactory.fromArgb(4294198070L), 0L, fontFamilyM, null, 0L, null, 0L, 0, false, 0, 0, rippleAlpha2, composerImplCv6, 1573248, 0, 131002);
                        composerImplCv6.end(false);
                    }
                    // Closes the inner row; the description emitted next belongs to the column,
                    // and the following two ends close the column and then the outer row.
                    composerImplCv6.end(true);
                    String str6 = $this_with3.description;
                    TextStyle amplitudeFromPointer2 = ((Theme) composerImplCv6.consume(themeLocal3)).secondaryText;
                    ComposeRenderHelpers.text(str6, null, ((ThemeColors) composerImplCv6.consume(themeLocal4)).mutedColor, 0L, null, fontWeightD, 0L, null, 0L, 2, false, 1, 0, amplitudeFromPointer2, composerImplCv6, 0, 24960, 110458);
                    composerImplCv6.end(true);
                    composerImplCv6.end(true);
                } else {
                    composerImplCv6.skipToGroupEnd();
                }
                return unit;
            case 11:
                // This is the branch reached through the two-argument constructor. It works only
                // on the captured object, through its field accessor p and its method j, both with
                // null.
                kotlinx.coroutines.sync.a $this_withLock = (kotlinx.coroutines.sync.a) captured;
                kotlinx.coroutines.sync.a.p.set($this_withLock, null);
                $this_withLock.j(null);
                return unit;
            case 12:
                Iterable $channels = (ChannelList) captured;
                SectionScope xn1Var2 = (SectionScope) p1;
                Composer composer7 = (Composer) p2;
                int $dirty = ((Number) p3).intValue();
                xn1Var2.getClass();
                ComposerImpl composerImplCv7 = (ComposerImpl) composer7;
                // Unlike the other content branches, this one also folds in whether the scope
                // changed. If the bits in mask 6 are unset, it adds 4 when changed reports the
                // scope as different and 2 otherwise. Example: p3 = 0 with an unchanged scope
                // becomes 2, and 2 & 19 is 2, not 18, so shouldExecute gets (0, true).
                if (($dirty & 6) == 0) {
                    $dirty |= composerImplCv7.changed(xn1Var2) ? 4 : 2;
                }
                boolean z9 = ($dirty & 19) != 18;
                int value6 = $dirty & 1;
                if (composerImplCv7.shouldExecute(value6, z9)) {
                    // One row per channel, in the iteration order of the captured list; an empty
                    // list emits nothing, and each row gets a fresh modifier from layout.b.c with
                    // 1.0f.
                    Iterator it = $channels.iterator();
                    while (it.hasNext()) {
                        ChannelInfo channel = (ChannelInfo) it.next();
                        Modifier modifierC8 = androidx.compose.foundation.layout.b.c(object, 1.0f);
                        TraceUtils.channelRow(channel.title, channel.value, channel.detail, modifierC8, composerImplCv7, 0);
                    }
                } else {
                    composerImplCv7.skipToGroupEnd();
                }
                return unit;
            case 13:
                MapEntryList $this_asMutableList = (MapEntryList) captured;
                int intValue8 = ((Number) p1).intValue();
                String str7 = (String) p2;
                Map.Entry entry = (Map.Entry) p3;
                str7.getClass();
                entry.getClass();
                return new WrappedMapEntry($this_asMutableList, intValue8, entry);
            case 14:
                UserRanking userRanking = (UserRanking) captured;
                ItemScope soVar2 = (ItemScope) p1;
                Composer composer8 = (Composer) p2;
                int intValue9 = ((Number) p3).intValue();
                soVar2.getClass();
                boolean z10 = (intValue9 & 17) != 16;
                int value7 = intValue9 & 1;
                ComposerImpl composerImplCv8 = (ComposerImpl) composer8;
                if (composerImplCv8.shouldExecute(value7, z10)) {
                    // Ranking row: rank number, name, a spacer with weight 1.0f, and then a badge
                    // holding the formatted score.
                    Modifier modifierG = Modifier2.wrapContent(object, false, null, 3);
                    MeasurePolicyResult rowMeasurePolicyA5 = RowMeasurePolicy.of(Arrangements.rowArrangement, Converters.top, composerImplCv8, 6);
                    int intValueG8 = Long.hashCode(composerImplCv8.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty8 = composerImplCv8.currentCompositionLocalMap();
                    Modifier modifierC9 = androidx.compose.ui.b.c(composerImplCv8, modifierG);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0K4 = androidx.compose.ui.node.d.b;
                    composerImplCv8.startReusableNode();
                    if (composerImplCv8.inserting) {
                        composerImplCv8.createNode(function0K4);
                    } else {
                        composerImplCv8.useNode();
                    }
                    Function2 function213 = androidx.compose.ui.node.d.f;
                    ComposerStub.set(composerImplCv8, function213, rowMeasurePolicyA5);
                    Function2 function214 = androidx.compose.ui.node.d.e;
                    ComposerStub.set(composerImplCv8, function214, compositionLocalMapOrEmpty8);
                    Integer numValueOf4 = intValueG8;
                    Function2 function215 = androidx.compose.ui.node.d.g;
                    ComposerStub.set(composerImplCv8, function215, numValueOf4);
                    Callback callback4 = androidx.compose.ui.node.d.h_2;
                    ComposerStub.initNode(composerImplCv8, callback4);
                    Function2 function216 = androidx.compose.ui.node.d.d;
                    ComposerStub.set(composerImplCv8, function216, modifierC9);
                    int i2 = userRanking.rank;
                    FontFamily fontFamilyM2 = FontFamily.strong;
                    // Rank 3 renders as "3." in the strong family, with padding taken from
                    // paddingDefault.
                    StringFormatter.text(i2 + ".", MeasurePolicies.paddingDefault(object, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L, fontFamilyM2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplCv8, 196608, 0, 131036);
                    StringFormatter.text(userRanking.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplCv8, 0, 0, 131070);
                    AppHelpers.spacer(composerImplCv8, new WeightModifierElement(1.0f, true));
                    Modifier modifierL4 = ClipModifiers.clip(object, Dp.roundedShape(4.0f));
                    long rankBackground;
                    // Rank 0 gets the theme highlight as the badge background, and every other
                    // rank, negative ones included, gets neutralColor. Each side opens its own
                    // replace group key, and in the rank-0 side the theme lookup happens inside
                    // the group.
                    if (i2 == 0) {
                        composerImplCv8.startReplaceGroup(-462360790);
                        rankBackground = ((AppColors) composerImplCv8.consume(AppColorsLocal.local)).highlight();
                        composerImplCv8.end(false);
                    } else {
                        composerImplCv8.startReplaceGroup(-462360178);
                        composerImplCv8.end(false);
                        rankBackground = ColorValue.neutralColor;
                    }
                    Modifier modifierBackground = Modifier2.background(modifierL4, rankBackground, Shapes.rectangle);
                    BoxMeasurePolicy centerEndAlignment = LayoutUtils.boxMeasurePolicy(Converters.center, false);
                    int intValueG9 = Long.hashCode(composerImplCv8.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty9 = composerImplCv8.currentCompositionLocalMap();
                    Modifier modifierC11 = androidx.compose.ui.b.c(composerImplCv8, modifierBackground);
                    composerImplCv8.startReusableNode();
                    if (composerImplCv8.inserting) {
                        composerImplCv8.createNode(function0K4);
                    } else {
                        composerImplCv8.useNode();
                    }
                    ComposerStub.set(composerImplCv8, function213, centerEndAlignment);
                    ComposerStub.set(composerImplCv8, function214, compositionLocalMapOrEmpty9);
                    CoroutineUtils.updateCompositeKeyHash(intValueG9, composerImplCv8, function215, composerImplCv8, callback4);
                    ComposerStub.set(composerImplCv8, function216, modifierC11);
                    Object[] scoreArgs = {userRanking.score};
                    // The score goes through Resources.getString with R.string.kfm_quiz_score and
                    // a one-element argument array; Arrays.copyOf with length 1 yields a new array
                    // holding just the score.
                    String format = ((Resources) composerImplCv8.consume(AndroidCompositionLocals_androidKt.c)).getString(R.string.kfm_quiz_score, Arrays.copyOf(scoreArgs, 1));
                    long scoreColor;
                    // The text color follows the same rank test as the badge background: rank 0
                    // uses contentColor, and any other rank reads onSurface from the theme inside
                    // its own replace group.
                    if (i2 == 0) {
                        composerImplCv8.startReplaceGroup(1345608494);
                        composerImplCv8.end(false);
                        scoreColor = ColorValue.contentColor;
                    } else {
                        composerImplCv8.startReplaceGroup(1345609685);
                        scoreColor = ((AppColors) composerImplCv8.consume(AppColorsLocal.local)).onSurface();
                        composerImplCv8.end(false);
                    }
                    StringFormatter.text(format, MeasurePolicies.padding(object, 4.0f), scoreColor, 0L, fontFamilyM2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplCv8, 196608, 0, 131032);
                    // First end closes the badge box, second closes the ranking row.
                    composerImplCv8.end(true);
                    composerImplCv8.end(true);
                } else {
                    composerImplCv8.skipToGroupEnd();
                }
                return unit;
            case 15:
                kotlinx.coroutines.sync.b $this_withLock2 = (kotlinx.coroutines.sync.b) captured;
                // Kind 15 calls d on the captured object and returns Unit, using none of the three
                // parameters.
                $this_withLock2.d();
                return unit;
            case 16:
                RecordingState $state = (RecordingState) captured;
                RowScope jt4Var2 = (RowScope) p1;
                Composer composer9 = (Composer) p2;
                int intValue10 = ((Number) p3).intValue();
                jt4Var2.getClass();
                boolean z11 = (intValue10 & 17) != 16;
                int value8 = intValue10 & 1;
                ComposerImpl composerImplCv9 = (ComposerImpl) composer9;
                if (composerImplCv9.shouldExecute(value8, z11)) {
                    // Icon and label both follow isRunning: a running state shows the stop icon
                    // and "Stop", otherwise the start icon and "Start", with the icon sized
                    // through layout.b.i at 18.0f.
                    IconRenderer.render($state.isRunning ? Icons.stopIcon() : DispatcherIO.startIcon(), null, androidx.compose.foundation.layout.b.i(object, 18.0f), 0L, composerImplCv9, 432, 8);
                    AppHelpers.spacer(composerImplCv9, androidx.compose.foundation.layout.b.l(object, 8.0f));
                    ComposeRenderHelpers.text($state.isRunning ? "Stop" : "Start", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImplCv9, 0, 0, 262142);
                } else {
                    composerImplCv9.skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.material3.o $scrollbarState = (androidx.compose.material3.o) captured;
                MeasureScope measureScope = (MeasureScope) p1;
                // Measures the child with the incoming constraints and then lays it out at exactly
                // the measured width and height, reporting one alignment-line value.
                Placeable placeable = ((Measurable) p2).measure(((Constraints) p3).value);
                // When dpEquals returns true for the NaN pair, the alignment value is half the
                // child's width for vertical orientation and half its height otherwise, with
                // integer division. For example, a child 25 wide in vertical orientation gives 12.
                // When dpEquals returns false, the value comes from measureScope.roundToPx
                // instead.
                int iP0 = FloatUtils.dpEquals(Float.NaN, Float.NaN)
                        ? $scrollbarState.l_2 == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                        : measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                AlignmentLine alignmentLine = androidx.compose.material3.n.f;
                Integer numValueOf5 = iP0;
                // The map passed to layout contains the single pair of
                // androidx.compose.material3.n.f and the computed value, and placement is
                // delegated to a PlacementBlock built around the measured placeable.
                return measureScope.layout(width, height, kotlin.collections.b.h0(new Pair<>(alignmentLine, numValueOf5)), new PlacementBlock(placeable, 10));
            case 18:
                StartActivity $this_with4 = (StartActivity) captured;
                String id = (String) p1;
                String deviceName = (String) p2;
                Device device2 = (Device) p3;
                id.getClass();
                deviceName.getClass();
                // A null device makes the call do nothing. Otherwise only the device's id reaches
                // selectDevice, and the two strings are null-checked but not passed on.
                if (device2 != null) {
                    int i3 = device2.id;
                    int i4 = StartActivity.instanceMarker;
                    $this_with4.getViewModel().selectDevice(i3);
                }
                return unit;
            case 19:
                List $items = (List) captured;
                ItemRowScope xn2Var = (ItemRowScope) p1;
                Composer composer10 = (Composer) p2;
                int intValue11 = ((Number) p3).intValue();
                xn2Var.getClass();
                boolean z12 = (intValue11 & 17) != 16;
                int value9 = intValue11 & 1;
                ComposerImpl composerImplCv10 = (ComposerImpl) composer10;
                if (composerImplCv10.shouldExecute(value9, z12)) {
                    // The stats row is wrapped with IntrinsicModifiers.height at
                    // IntrinsicSize.Max, spaces its cells by 24.0f and aligns them to the top.
                    Modifier modifierIntrinsic = IntrinsicModifiers.height(androidx.compose.foundation.layout.b.c(object, 1.0f), IntrinsicSize.Max);
                    MeasurePolicyResult rowMeasurePolicyA6 = RowMeasurePolicy.of(new SpacedArrangement(24.0f, new ArrangementAlignment(4)), Converters.top, composerImplCv10, 0);
                    int intValueG10 = Long.hashCode(composerImplCv10.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapOrEmpty10 = composerImplCv10.currentCompositionLocalMap();
                    Modifier modifierC12 = androidx.compose.ui.b.c(composerImplCv10, modifierIntrinsic);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0K5 = androidx.compose.ui.node.d.b;
                    composerImplCv10.startReusableNode();
                    if (composerImplCv10.inserting) {
                        composerImplCv10.createNode(function0K5);
                    } else {
                        composerImplCv10.useNode();
                    }
                    ComposerStub.set(composerImplCv10, androidx.compose.ui.node.d.f, rowMeasurePolicyA6);
                    ComposerStub.set(composerImplCv10, androidx.compose.ui.node.d.e, compositionLocalMapOrEmpty10);
                    Integer numValueOf6 = intValueG10;
                    ComposerStub.set(composerImplCv10, androidx.compose.ui.node.d.g, numValueOf6);
                    ComposerStub.initNode(composerImplCv10, androidx.compose.ui.node.d.h_2);
                    ComposerStub.set(composerImplCv10, androidx.compose.ui.node.d.d, modifierC12);
                    // Items and placeholder spacers are emitted in two separate replace groups, so
                    // a change in item count only changes the contents of each group.
                    composerImplCv10.startReplaceGroup(-1063456243);
                    Iterator it2 = $items.iterator();
                    while (true) {
                        boolean z13 = it2.hasNext();
                        float f = Float.MAX_VALUE;
                        if (!z13) {
                            break;
                        }
                        StatItem im0Var = (StatItem) it2.next();
                        // Each item ends up with weight 1.0f: the constant passes the positive
                        // check and is below the Float.MAX_VALUE clamp, so neither the exception
                        // nor the clamp is reached.
                        if (!(1.0f > 0.0d)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        float fInvalidWeight = !(1.0f > Float.MAX_VALUE) ? 1.0f : f;
                        ViewHelpers.gridItem(im0Var, Modifier2.wrapContent(androidx.compose.foundation.layout.b.b(new WeightModifierElement(fInvalidWeight, true), 1.0f), false, null, 3), composerImplCv10, 0);
                    }
                    composerImplCv10.end(false);
                    composerImplCv10.startReplaceGroup(-1063444884);
                    // Pad the row with empty weighted spacers up to three cells.
                    int placeholdersNeeded = 3 - $items.size();
                    // Worked numbers: one item gives 3 - 1 = 2 spacers, three items give none, and
                    // four or more make the count negative, so the loop runs zero times. Spacers
                    // and items share the same weight of 1.0f.
                    for (int i5 = 0; i5 < placeholdersNeeded; i5++) {
                        float fInvalidWeight2 = 1.0f;
                        if (!(1.0f > 0.0d)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        if (fInvalidWeight2 > Float.MAX_VALUE) {
                            fInvalidWeight2 = Float.MAX_VALUE;
                        }
                        AppHelpers.spacer(composerImplCv10, new WeightModifierElement(fInvalidWeight2, true));
                    }
                    composerImplCv10.end(false);
                    // Closes the stats row opened above, after both replace groups have been ended
                    // with end(false).
                    composerImplCv10.end(true);
                } else {
                    composerImplCv10.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.text.selection.f $this_selectionGestures = (androidx.compose.foundation.text.selection.f) captured;
                Modifier $this$composed = (Modifier) p1;
                Composer composer11 = (Composer) p2;
                ((Number) p3).intValue();
                ComposerImpl composerImplCv11 = (ComposerImpl) composer11;
                // Unlike the content branches, this one has no skip path: it always runs inside a
                // replace group and returns the modifier built from the receiver in p1.
                composerImplCv11.startReplaceGroup(1980580247);
                Colorable colorable = (Colorable) composerImplCv11.consume(androidx.compose.ui.platform.l.h);
                Object objL = composerImplCv11.rememberedValue();
                // The offset holder starts at BoxedOffset(0L) and is created only once for this
                // position. Both callbacks below are built with this same MutableState instance.
                if (objL == EMPTY) {
                    objL = androidx.compose.runtime.l.g(new BoxedOffset(0L));
                    composerImplCv11.updateRememberedValue(objL);
                }
                MutableState mutableState = (MutableState) objL;
                boolean zH = composerImplCv11.changedInstance($this_selectionGestures);
                Object objL2 = composerImplCv11.rememberedValue();
                // onStart is rebuilt when the selection-manager instance changes, checked by
                // identity with changedInstance. onDrag is rebuilt when the consumed Colorable
                // changes, checked with changed.
                if (zH || objL2 == EMPTY) {
                    objL2 = new SelectionLambdas(13, $this_selectionGestures, mutableState);
                    composerImplCv11.updateRememberedValue(objL2);
                }
                Function0 onStart = (Function0) objL2;
                boolean zF = composerImplCv11.changed(colorable);
                Object objL3 = composerImplCv11.rememberedValue();
                if (zF || objL3 == EMPTY) {
                    objL3 = new DragLambdas(colorable, mutableState, 0);
                    composerImplCv11.updateRememberedValue(objL3);
                }
                Callback onDrag = (Callback) objL3;
                ModifierKey selectionKey = SelectionModifiers.key;
                // The receiver modifier from p1 is passed together with a new
                // androidx.compose.foundation.text.selection.d built from both callbacks, and the
                // result is what this branch returns.
                Modifier modifierB = androidx.compose.ui.b.a($this$composed, new androidx.compose.foundation.text.selection.d(onStart, onDrag));
                // Closes the replace group opened at the start of this branch before the modifier
                // is returned, matching its single startReplaceGroup.
                composerImplCv11.end(false);
                return modifierB;
        }
    }
}
