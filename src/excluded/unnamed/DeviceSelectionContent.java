/*
 * Renders one of four Compose bodies through a single three-argument invoke, with kind choosing
 * the body: a device picker column, a list of switch rows, a device tile with a level meter, or a
 * logout action item. The constructor stores three untyped values that each case casts to its own
 * types. A caller must pair kind with values of matching types, or the casts throw
 * ClassCastException. Click handlers are cached in the composer's remembered slots and rebuilt
 * only when the values they capture change, and every case returns unit.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioComposableKt;
import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;
import com.syvitro.kfandroid.settings.ui.audio.input.component.InputComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class DeviceSelectionContent implements TriFunction {
    /**
     * Selects the case in invoke. The four-argument constructor accepts any int, and any value
     * other than 0, 1 or 2 reaches the logout body.
     */
    public final int kind;
    /**
     * Despite the name, holds a List of AudioDeviceInfo for kind 0, a List of Pair for kind 1, a
     * DeviceEntry for kind 2 and a fragment for the default body.
     */
    public final Object devices;
    /**
     * Holds the list of already selected devices for kind 0, the radio selection value for kind 1,
     * a DeviceItemState for kind 2 and a Context for the default body.
     */
    public final Object selected;
    /**
     * Holds the click callback for kinds 0 and 1, the value whose Boolean drives the colors for
     * kind 2, and a LogoutCallback for the default body.
     */
    public final Object onSelect;

    /**
     * The first argument is never read. The second is cast to the composer. The third, when a case
     * uses it, is cast to an Integer whose bits decide whether the body may be skipped.
     */
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        int i = this.kind;
        ListItemModifier companion = ListItemModifier.INSTANCE;
        k96 unit = k96.a;
        // EMPTY is what rememberedValue yields for a slot that holds nothing yet, which is why
        // each cache check compares against it by identity.
        EmptySlot empty = ComposeDefaults.EMPTY;
        Object onSelect = this.onSelect;
        Object selected = this.selected;
        Object list = this.devices;
        // kind picks which composable body this instance renders
        switch (i) {
            case 0:
                {
                    List deviceList = (List) list;
                    List selectedList = (List) selected;
                    Mapper mapper = (Mapper) onSelect;
                    ih0 composer = (ih0) obj1;
                    // Case 0 has no skip check and ignores obj2, so its column is emitted on every
                    // call; the measure policy stacks children from the top, aligned to the start.
                    MeasurePolicyResult measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, AppUtils.start, composer, 0);
                    ComposerState composerState = (ComposerState) composer;
                    int hashCode = Long.hashCode(composerState.keyHash);
                    k04 locals = composerState.currentCompositionLocalMap();
                    Modifier2 materialized = androidx.compose.ui.b.c(composer, companion);
                    LayoutNodeConstants.INSTANCE.getClass();
                    tt1 constructor = androidx.compose.ui.node.d.b;
                    // This node is closed by the end(true) at the bottom of this case. On an
                    // inserting pass the node is created with constructor, otherwise the existing
                    // node is reused, and the set calls that follow write policy, locals, hash and
                    // modifier into it.
                    composerState.startNode();
                    if (composerState.inserting) {
                        composerState.createNode(constructor);
                    } else {
                        composerState.useNode();
                    }
                    CoroutineUtils.set(composer, androidx.compose.ui.node.d.f, measurePolicy);
                    CoroutineUtils.set(composer, androidx.compose.ui.node.d.e, locals);
                    CoroutineUtils.set(composer, androidx.compose.ui.node.d.g, Integer.valueOf(hashCode));
                    CoroutineUtils.update(composer, androidx.compose.ui.node.d.h_2);
                    CoroutineUtils.set(composer, androidx.compose.ui.node.d.d, materialized);
                    // Two 8-unit spacers surround SettingsSpacer, separating it from whatever
                    // precedes the column and from the header text.
                    LayoutNodes.SetupLayoutNode(composer, androidx.compose.foundation.layout.b.d(companion, 8.0F));
                    ComposeRenderHelpers.SettingsSpacer(null, 0.0F, 0L, composer, 0, 7);
                    LayoutNodes.SetupLayoutNode(composer, androidx.compose.foundation.layout.b.d(companion, 8.0F));
                    cy5 headerStyle = ((AppTypography) composerState.consume(AppTypographyLocal.current)).headerStyle;
                    long contentColor = ((AppColors) composerState.consume(LocalColors.INSTANCE)).contentColor;
                    TextRenderer.renderTextButton("Select one device", BackoffCalculator.paddingEach(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), contentColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, headerStyle, composer, 54, 0, 131064);
                    // This replace group with a fixed key wraps the variable-length device loop,
                    // so the number of rows can change between passes without shifting the groups
                    // after it.
                    composerState.startReplaceGroup(1062919329);
                    ArrayList arrayList = new ArrayList();
                    // Keeps only devices whose sample rate is strictly above 8000. For example, a
                    // device at 8000 is dropped, while one at 16000 is kept.
                    for (Object next : (Iterable) deviceList) {
                        if (((AudioDeviceInfo) next).getSampleRate() > 8000) {
                            arrayList.add(next);
                        }
                    }
                    for (AudioDeviceInfo device : (List<AudioDeviceInfo>) kotlin.collections.a.g1(arrayList, 2)) {
                        boolean isSelected = false;
                        // A device counts as selected when any entry in selectedList has the same
                        // id, so two different AudioDeviceInfo objects with equal ids match. An
                        // empty selectedList leaves every row unselected.
                        if (selectedList == null || !selectedList.isEmpty()) {
                            Iterator it = selectedList.iterator();
                            while (it.hasNext()) {
                                if (((AudioDeviceInfo) it.next()).getId() == device.getId()) {
                                    isSelected = true;
                                    break;
                                }
                            }
                        }
                        // The handler is rebuilt when the mapper instance or the device has
                        // changed, or when the slot is still empty. Otherwise the stored
                        // DeviceClickLambda is reused, so DeviceItem sees the same handler object
                        // across passes.
                        boolean changed = composerState.changedInstance(mapper) | composerState.changed(device);
                        Object remembered = composerState.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new DeviceClickLambda(8, mapper, device);
                            composerState.updateRememberedValue(remembered);
                        }
                        ComplexAudioComposableKt.DeviceItem(device, isSelected, (tt1) remembered, composer, 0);
                    }
                    // Closes the loop's replace group before the empty-state branch opens its own.
                    composerState.end(false);
                    // Tests the unfiltered deviceList. A list whose devices all have a sample rate
                    // of 8000 or less therefore shows neither rows nor this message.
                    if (deviceList.isEmpty()) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the message branch from the empty branch when the list changes
                        // between passes.
                        composerState.startReplaceGroup(-1408819334);
                        cy5 messageStyle = ((AppTypography) composerState.consume(AppTypographyLocal.current)).messageStyle;
                        long messageColor = ((AppColors) composerState.consume(LocalColors.INSTANCE)).contentColor;
                        TextRenderer.renderTextButton("No devices available", BackoffCalculator.paddingValues(companion, 0.0F, 8.0F, 1), messageColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, messageStyle, composer, 54, 0, 131064);
                        composerState.end(false);
                    } else {
                        // The empty group keeps the group count identical to the other branch,
                        // which opens and closes exactly one group.
                        composerState.startReplaceGroup(-1408500561);
                        composerState.end(false);
                    }
                    // Closes the column node opened by startNode.
                    composerState.end(true);
                    return unit;
                }
            case 1:
                {
                    Iterable pairs = (List) list;
                    Mapper onRadioSelectionChange = (Mapper) onSelect;
                    og3 selectedRadioOption = (og3) selected;
                    ih0 composer2 = (ih0) obj1;
                    int intValue = (Integer) obj2;
                    // The body may be skipped only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, an intValue of 16 gives false, while 0 or 17 give true;
                    // shouldExecute also receives bit 0 on its own.
                    boolean shouldCompose = (intValue & 0x11) != 16;
                    ComposerState composerState2 = (ComposerState) composer2;
                    // When shouldExecute returns false, skipToGroupEnd skips the whole body and
                    // the previous output stays.
                    if (composerState2.shouldExecute(intValue & 1, shouldCompose)) {
                        // Emits one switch row per Pair, in list order. The colors are recomputed
                        // for each row from the surface color read from LocalColors.
                        for (Pair uiDevice : (Iterable<Pair>) pairs) {
                            float defaultElevation = SettingsSwitchDefaults.elevation;
                            oa3 colors = SettingsSwitchDefaults.colors(((AppColors) composerState2.consume(LocalColors.INSTANCE)).surface, composerState2);
                            // The row's content is a composable lambda stored under a fixed key
                            // and built from MultiLambda2 with the current Pair.
                            androidx.compose.runtime.internal.a composableLambda = ComposeRenderHelpers.rememberComposableLambda(954082273, new MultiLambda2(9, uiDevice), composerState2);
                            // The click handler captures the callback, the Pair and the selection
                            // value. Only the callback instance and the Pair are checked for
                            // change, so a new selection value on its own keeps the old handler.
                            boolean changed2 = composerState2.changedInstance(onRadioSelectionChange) | composerState2.changed(uiDevice);
                            Object remembered = composerState2.rememberedValue();
                            if (changed2 || remembered == empty) {
                                remembered = new SwitchedLambda(onRadioSelectionChange, uiDevice, selectedRadioOption);
                                composerState2.updateRememberedValue(remembered);
                            }
                            SwitchRows.EverySwitch(composableLambda, (tt1) remembered, null, false, colors, null, composerState2, 6);
                        }
                    } else {
                        composerState2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    DeviceEntry deviceEntry = (DeviceEntry) list;
                    DeviceItemState deviceState = (DeviceItemState) selected;
                    ObservableValue onToggle = (og3) onSelect;
                    ih0 composer3 = (ih0) obj1;
                    int intValue2 = (Integer) obj2;
                    // Uses the same skip rule as case 1: skipping is allowed only when the flags
                    // are exactly 0x10 in their low bits.
                    boolean shouldCompose = (intValue2 & 0x11) != 16;
                    int skipFlag = intValue2 & 1;
                    ComposerState composerState3 = (ComposerState) composer3;
                    if (composerState3.shouldExecute(skipFlag, shouldCompose)) {
                        // The outer column is padded by 8, spaces its children 8 apart and centers
                        // them horizontally.
                        Modifier2 paddedModifier = BackoffCalculator.padding(companion, 8.0F);
                        HorizontalAlign centerHorizontally = AppUtils.centerHorizontally;
                        MeasurePolicyResult columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, new AlignmentLambda(4)), centerHorizontally, composerState3, 54);
                        int hashCode = Long.hashCode(composerState3.keyHash);
                        k04 locals = composerState3.currentCompositionLocalMap();
                        Modifier2 materialized = androidx.compose.ui.b.c(composerState3, paddedModifier);
                        LayoutNodeConstants.INSTANCE.getClass();
                        tt1 constructor = androidx.compose.ui.node.d.b;
                        composerState3.startNode();
                        if (composerState3.inserting) {
                            composerState3.createNode(constructor);
                        } else {
                            composerState3.useNode();
                        }
                        // The node-update blocks are held in locals because the same ones are
                        // applied again to the two rows nested inside this column.
                        hu1 setMeasurePolicyBlock = androidx.compose.ui.node.d.f;
                        CoroutineUtils.set(composerState3, setMeasurePolicyBlock, columnPolicy);
                        hu1 setLocalsBlock = androidx.compose.ui.node.d.e;
                        CoroutineUtils.set(composerState3, setLocalsBlock, locals);
                        Integer hashValue = hashCode;
                        hu1 setHashBlock = androidx.compose.ui.node.d.g;
                        CoroutineUtils.set(composerState3, setHashBlock, hashValue);
                        Mapper applierBlock = androidx.compose.ui.node.d.h_2;
                        CoroutineUtils.update(composerState3, applierBlock);
                        hu1 setModifierBlock = androidx.compose.ui.node.d.d;
                        CoroutineUtils.set(composerState3, setModifierBlock, materialized);
                        // The first row holds a weighted spacer followed by an animated element
                        // driven by onToggle's Boolean.
                        RowPolicy topRowPolicy = RowLayouts.measurePolicy(Arrangements.start, AppUtils.top, composerState3, 0);
                        int hashCode1 = Long.hashCode(composerState3.keyHash);
                        k04 locals1 = composerState3.currentCompositionLocalMap();
                        Modifier2 materialized1 = androidx.compose.ui.b.c(composerState3, companion);
                        composerState3.startNode();
                        if (composerState3.inserting) {
                            composerState3.createNode(constructor);
                        } else {
                            composerState3.useNode();
                        }
                        CoroutineUtils.set(composerState3, setMeasurePolicyBlock, topRowPolicy);
                        CoroutineUtils.set(composerState3, setLocalsBlock, locals1);
                        // Passes the hash and both blocks together to StringFormatter.setIfNeeded,
                        // rather than making the separate set and update calls used for the outer
                        // column.
                        StringFormatter.setIfNeeded(hashCode1, composerState3, setHashBlock, composerState3, applierBlock);
                        CoroutineUtils.set(composerState3, setModifierBlock, materialized1);
                        Modifier2 spacerModifier = androidx.compose.foundation.layout.b.i(companion, 24.0F);
                        // The weight is the constant 1.0, so this check never fails and the clamp
                        // below yields 1.0. Only a weight of zero or less would reach the failure.
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        LayoutNodes.SetupLayoutNode(composerState3, spacerModifier.then(new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)));
                        androidx.compose.animation.a.c((Boolean) onToggle.getValue(), null, null, null, null, composerState3, 1572870);
                        // Closes the first row before the icon, so the icon and the second row
                        // become its siblings inside the column.
                        composerState3.end(true);
                        Modifier2 iconModifier = androidx.compose.foundation.layout.b.i(companion, 68.0F);
                        long v;
                        // The two colors swap with onToggle: when it is true, v is white and
                        // colorResource is neutral10, and when false the reverse. Each branch
                        // opens its own replace group, closed right after.
                        if ((Boolean) onToggle.getValue()) {
                            composerState3.startReplaceGroup(-489706152);
                            v = CoroutineLauncher.colorResource(composerState3, R.color.white);
                        } else {
                            composerState3.startReplaceGroup(-489705060);
                            v = CoroutineLauncher.colorResource(composerState3, R.color.neutral10);
                        }
                        composerState3.end(false);
                        long colorResource;
                        if ((Boolean) onToggle.getValue()) {
                            composerState3.startReplaceGroup(-489702404);
                            colorResource = CoroutineLauncher.colorResource(composerState3, R.color.neutral10);
                        } else {
                            composerState3.startReplaceGroup(-489701192);
                            colorResource = CoroutineLauncher.colorResource(composerState3, R.color.white);
                        }
                        composerState3.end(false);
                        // colorResource is passed before v to DeviceIcon, together with the entry,
                        // its state and the 68-unit modifier.
                        DeviceIcons.DeviceIcon(deviceEntry, deviceState, colorResource, v, iconModifier, composerState3, 24576);
                        Modifier2 fillMaxHeight = androidx.compose.foundation.layout.b.c(companion, 1.0F);
                        // The second row is centered both ways and holds the level meter and the
                        // label.
                        RowPolicy centerRowPolicy = RowLayouts.measurePolicy(Arrangements.center, AppUtils.centerVertically, composerState3, 54);
                        int hashCode2 = Long.hashCode(composerState3.keyHash);
                        k04 locals2 = composerState3.currentCompositionLocalMap();
                        Modifier2 materialized2 = androidx.compose.ui.b.c(composerState3, fillMaxHeight);
                        composerState3.startNode();
                        if (composerState3.inserting) {
                            composerState3.createNode(constructor);
                        } else {
                            composerState3.useNode();
                        }
                        CoroutineUtils.set(composerState3, setMeasurePolicyBlock, centerRowPolicy);
                        CoroutineUtils.set(composerState3, setLocalsBlock, locals2);
                        StringFormatter.setIfNeeded(hashCode2, composerState3, setHashBlock, composerState3, applierBlock);
                        CoroutineUtils.set(composerState3, setModifierBlock, materialized2);
                        Modifier2 meterModifier = androidx.compose.foundation.layout.b.i(companion, 12.0F);
                        // deviceEntry.level is converted with ValueConverters.toLong before being
                        // handed to LevelMeter.
                        long level = ValueConverters.toLong(deviceEntry.level);
                        // The meter callback captures nothing, so it is stored once when the slot
                        // is empty and never rebuilt afterwards.
                        Object remembered = composerState3.rememberedValue();
                        if (remembered == empty) {
                            remembered = EmptyLambdas.ignoreValue;
                            composerState3.updateRememberedValue(remembered);
                        }
                        InputComponents.LevelMeter(0.0F, level, 0L, false, (Mapper) remembered, meterModifier,
                                composerState3, 221184, 13);
                        Modifier2 labelModifier = BackoffCalculator.paddingValues(companion, 12.0F, 0.0F, 2);
                        // The label text is resolved against the composer on each pass, not stored
                        // in this object.
                        String resolve = deviceEntry.label.resolve(composerState3);
                        cy5 labelStyle = ((SettingsTypography) composerState3.consume(SettingsTypographyLocal.current)).labelStyle;
                        TextLabels.TextLabel(resolve, labelModifier, 0L, 0L, null, null, 0L, new TextShadow(3), 0L, 0, false, 1, 0, null, labelStyle, composerState3, 48, 3072,
                                56828);
                        // The two end(true) calls close the second row and then the outer column,
                        // in reverse order of opening. Dropping or swapping one would leave the
                        // node tree unbalanced.
                        composerState3.end(true);
                        composerState3.end(true);
                    } else {
                        composerState3.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here and renders a single logout action
                    // item.
                    androidx.fragment.app.u fragment = (androidx.fragment.app.u) list;
                    Context context = (Context) selected;
                    LogoutCallback onLogout = (LogoutCallback) onSelect;
                    ih0 composer4 = (ih0) obj1;
                    int intValue3 = (Integer) obj2;
                    boolean shouldCompose = (intValue3 & 0x11) != 16;
                    int skipFlag = intValue3 & 1;
                    ComposerState composerState4 = (ComposerState) composer4;
                    if (composerState4.shouldExecute(skipFlag, shouldCompose)) {
                        // A group named "logout" wraps the item and is closed by the end(false)
                        // after ActionItem.
                        composerState4.startGroupNamed(1629351726, "logout");
                        // The same "logout" key is given to withLastFocusedItem to build the
                        // item's focus modifier.
                        Modifier2 startItemFocusable = SettingsNavHostKt.withLastFocusedItem(companion, "logout", composerState4, 54);
                        String stringResource = FragmentUtils.stringResource(composerState4, R.string.apps_logout);
                        // Unlike the other cases, this one uses changed rather than
                        // changedInstance for all three captures. The handler is rebuilt when
                        // fragment, context or onLogout changes, or when the slot is empty.
                        boolean changed4 = composerState4.changed(fragment) | composerState4.changed(context) | composerState4.changed(onLogout);
                        Object rememberedValue2 = composerState4.rememberedValue();
                        if (changed4 || rememberedValue2 == empty) {
                            rememberedValue2 = new SwitchedLambda(fragment, context, onLogout, 13);
                            composerState4.updateRememberedValue(rememberedValue2);
                        }
                        CursorUtil.ActionItem(stringResource, startItemFocusable, false, (tt1) rememberedValue2, composerState4, 0, 4);
                        composerState4.end(false);
                    } else {
                        composerState4.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The caller must give a, b and c the types that the chosen kind casts them to; nothing is
     * checked here.
     */
    public DeviceSelectionContent(Object a, Object b, Object c, int i) {
        this.kind = i;
        this.devices = a;
        this.selected = b;
        this.onSelect = c;
    }

    /**
     * Shortcut for kind 1. The argument order differs from the fields: function1 goes to onSelect
     * and state goes to selected.
     */
    public DeviceSelectionContent(List list, Mapper function1, og3 state) {
        this.kind = 1;
        this.devices = list;
        this.onSelect = function1;
        this.selected = state;
    }
}
