/*
 * Renders one of two settings panels through a composer, chosen by variant. Variant 0 draws an
 * audio-device section from two lists. Any other value draws an audio-backend section from a
 * backend type and a manager mode. invoke receives the composer as its second argument and an int
 * of change flags as its third; the first argument is never read. Each layout node is opened with
 * startNode, then created or reused depending on inserting, configured through a fixed sequence of
 * setters, and closed with endGroup(true), so opens and closes must stay balanced. User actions
 * leave through onToggle and onChange, each wrapped in an object remembered across recompositions.
 */
package unnamed;

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo;
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioBackendType;
import com.syvitro.kfandroid.input_audio.core.data.configuration.AudioManagerMode;

import java.util.List;

/**
 * Holds the inputs for both variants in untyped fields. primary and secondary are cast to
 * different types depending on variant, so a mismatched pair fails with ClassCastException inside
 * invoke.
 */
public final class AudioSettingsContent implements TriFunction {
    /**
     * Selects the body in invoke: 0 for the device section, anything else for the backend section.
     */
    public final int variant;
    /**
     * A List of AudioDeviceInfo in variant 0, counted in the header and listed when collapsed. In
     * the backend section it is the AudioBackendType that decides which label is highlighted and
     * whether the switch is on.
     */
    public final Object primary;
    /**
     * In variant 0 this decides between the collapsed summary and the full list. In the backend
     * section the switch and the checkbox are enabled only while it is false.
     */
    public final boolean expanded;
    /**
     * Reached through a remembered NegatedBooleanAction from the header button in variant 0, and
     * through a remembered CallbackAdapter from the backend switch otherwise.
     */
    public final UnaryFunction onToggle;
    /**
     * In variant 0, a second List that goes only into DeviceListContent. In the backend section,
     * an AudioManagerMode whose INPUT_ONLY value ticks the checkbox.
     */
    public final Object secondary;
    /**
     * Passed into DeviceListContent in variant 0, and wrapped in InputOnlyAction as the checkbox
     * handler in the backend section.
     */
    public final UnaryFunction onChange;

    public AudioSettingsContent(Object primary, boolean expanded, UnaryFunction onToggle, Object secondary, UnaryFunction onChange, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.secondary = secondary;
        this.onChange = onChange;
    }

    /**
     * Both branches return VoidResult.INSTANCE, whether they compose or skip.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        VoidResult unit = VoidResult.INSTANCE;
        VerticalArrangement top = Arrangements.top;
        EmptyModifierChain emptyModifier = EmptyModifierChain.INSTANCE;
        // Compared by identity with rememberedValue results. A match means the slot holds nothing
        // yet, so a new action object is built and stored.
        EmptyMarker empty = ComposerMarkers.EMPTY;
        UnaryFunction onChange = this.onChange;
        Object secondary = this.secondary;
        UnaryFunction onToggle = this.onToggle;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                {
                    // The primary list drives the header count and the collapsed summary; the
                    // secondary list reaches only DeviceListContent.
                    List list = (List) primary;
                    List list2 = (List) secondary;
                    UiComposer composer = (UiComposer) obj2;
                    // Change flags from the caller. Only bits 0 and 4 feed the skip decision
                    // below.
                    int intValue = (Integer) obj3;
                    RowVerticalAlignment centerVertically = AppUtils.alignCenterVertically;
                    ColumnHorizontalAlignment alignStart = AppUtils.alignStart;
                    // active is false only when bit 4 is set and bit 0 is clear. For example, 16
                    // gives false, while 17 and 0 give true.
                    boolean active = (intValue & 0x11) != 16;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // When shouldCompose returns false, no node calls are made and the composer
                    // jumps to the group end instead.
                    if (composerImpl.shouldCompose(intValue & 1, active)) {
                        // Outer column node, built from a 16.0 padding modifier, a top arrangement
                        // and start alignment.
                        ModifierChain paddingModifier = BackoffCalculator.padding(emptyModifier, 16.0F);
                        MeasurePolicyResult measurePolicy = LayoutRowPolicy.columnMeasurePolicy(top, alignStart, composerImpl, 0);
                        // Hash and locals are captured before startNode and written into the node
                        // after it, whether the node is new or reused.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.currentLocals();
                        ModifierChain thenForBinding = androidx.compose.ui.b.c(composerImpl, paddingModifier);
                        NullaryFunction nodeFactory = androidx.compose.ui.node.d.b;
                        // Each startNode is followed by exactly one of createNode (while
                        // inserting) or useNode (when reusing the node from an earlier
                        // composition).
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These four setters and initNode are applied in the same order to every
                        // node in this branch; the later nodes reuse these locals.
                        BinaryFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
                        CoroutineUtils.set(composerImpl, setMeasurePolicy, measurePolicy);
                        BinaryFunction setLocalMap = androidx.compose.ui.node.d.e;
                        CoroutineUtils.set(composerImpl, setLocalMap, localMap);
                        Integer compositeHash = hashCode;
                        BinaryFunction setCompositeHash = androidx.compose.ui.node.d.g;
                        CoroutineUtils.set(composerImpl, setCompositeHash, compositeHash);
                        UnaryFunction initNode = androidx.compose.ui.node.d.h_2;
                        // initNode runs between the hash setter and the modifier setter. Later
                        // nodes pass the hash, its setter and initNode together to
                        // CompositeHashUpdater.update at the same point in the sequence.
                        CoroutineUtils.apply(composerImpl, initNode);
                        BinaryFunction setModifier = androidx.compose.ui.node.d.d;
                        CoroutineUtils.set(composerImpl, setModifier, thenForBinding);
                        // Header row holding the title column and the toggle button, built with
                        // fraction 1.0 and Arrangements.spaceBetween.
                        ModifierChain fillModifier = androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F);
                        RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap2 = composerImpl.currentLocals();
                        ModifierChain thenForBinding2 = androidx.compose.ui.b.c(composerImpl, fillModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        CoroutineUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                        CoroutineUtils.set(composerImpl, setLocalMap, localMap2);
                        CompositeHashUpdater.update(hashCode2, composerImpl, setCompositeHash, composerImpl, initNode);
                        CoroutineUtils.set(composerImpl, setModifier, thenForBinding2);
                        // Title column inside the header row. It is closed by the endGroup(true)
                        // directly after its two texts.
                        MeasurePolicyResult measurePolicy3 = LayoutRowPolicy.columnMeasurePolicy(top, alignStart, composerImpl, 0);
                        int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap3 = composerImpl.currentLocals();
                        ModifierChain thenForBinding3 = androidx.compose.ui.b.c(composerImpl, emptyModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        CoroutineUtils.set(composerImpl, setMeasurePolicy, measurePolicy3);
                        CoroutineUtils.set(composerImpl, setLocalMap, localMap3);
                        CompositeHashUpdater.update(hashCode3, composerImpl, setCompositeHash, composerImpl, initNode);
                        CoroutineUtils.set(composerImpl, setModifier, thenForBinding3);
                        PolicyConfig themeLocal = ThemeLocal2.current;
                        TypeStyle headingStyle = ((Theme) composerImpl.consume(themeLocal)).heading;
                        // Title text in the heading style of the Theme read through ThemeLocal2,
                        // with emphasized weight.
                        ComposeRenderHelpers.text("Audio Device", null, 0L, 0L, TextWeight.emphasized, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 1572870,
                                0, 131006);
                        // Caption counts the primary list: two devices give "2 device selected",
                        // and an empty list gives "0 device selected".
                        String selectedText = list.size() + " device selected";
                        TypeStyle captionStyle = ((Theme) composerImpl.consume(themeLocal)).caption;
                        PolicyConfig colorsLocal = ContentColorHolder.current;
                        // The caption uses the accent colour from ContentColors together with the
                        // caption style.
                        ComposeRenderHelpers.text(selectedText, null, ((ContentColors) composerImpl.consume(colorsLocal)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0,
                                131066);
                        // Closes the title column. The next endGroup(true) closes the header row
                        // once the button is added.
                        composerImpl.endGroup(true);
                        // Both checks run every time because | does not short-circuit, which keeps
                        // the sequence of composer calls identical whatever the first result is.
                        // The action is rebuilt when onToggle or expanded is reported changed.
                        boolean toggleChanged = composerImpl.changed(onToggle);
                        boolean expanded = this.expanded;
                        boolean invalid = toggleChanged | composerImpl.changedFlag(expanded);
                        Object toggleAction = composerImpl.rememberedValue();
                        // A fresh slot returns the EMPTY marker, so the first composition always
                        // builds the action.
                        if (invalid || toggleAction == empty) {
                            // The action captures the value of expanded at this composition, which
                            // is why a change of expanded forces a rebuild.
                            toggleAction = new NegatedBooleanAction(onToggle, expanded, 2);
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        // The button content is a composable lambda under a fixed key, built from
                        // CollapsedContent(expanded).
                        CoroutineLauncher.button((NullaryFunction) toggleAction, null, false, null, null, CloseableUtil.composableLambda(-1800359873, new CollapsedContent(expanded), composerImpl), composerImpl, 1572864, 62);
                        composerImpl.endGroup(true);
                        // Exactly one of three replace groups runs, each with its own fixed key:
                        // device rows when collapsed with a non-empty list, a default-device note
                        // when collapsed with an empty list, and an empty group when expanded.
                        if (!list.isEmpty() && !expanded) {
                            composerImpl.startReplaceGroup(1803121217);
                            // Spacer of 8.0 above the device rows.
                            ComposePlatformHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                            // Each device produces a row node and a nested column node. Both are
                            // closed by the two endGroup(true) calls at the end of the loop body.
                            for (AudioDeviceInfo audioDeviceInfo : (List<AudioDeviceInfo>) list) {
                                ModifierChain itemModifier = BackoffCalculator.paddingHV(emptyModifier, 0.0F, 4.0F, 1);
                                RowMeasurePolicy itemRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
                                int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                                LocalValueMap localMap4 = composerImpl.currentLocals();
                                ModifierChain thenForBinding4 = androidx.compose.ui.b.c(composerImpl, itemModifier);
                                NullaryFunction itemNodeFactory = androidx.compose.ui.node.d.b;
                                composerImpl.startNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(itemNodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                BinaryFunction itemSetMeasurePolicy = androidx.compose.ui.node.d.f;
                                CoroutineUtils.set(composerImpl, itemSetMeasurePolicy, itemRowPolicy);
                                BinaryFunction itemSetLocalMap = androidx.compose.ui.node.d.e;
                                CoroutineUtils.set(composerImpl, itemSetLocalMap, localMap4);
                                Integer itemCompositeHash = hashCode4;
                                BinaryFunction itemSetCompositeHash = androidx.compose.ui.node.d.g;
                                CoroutineUtils.set(composerImpl, itemSetCompositeHash, itemCompositeHash);
                                UnaryFunction itemInitNode = androidx.compose.ui.node.d.h_2;
                                CoroutineUtils.apply(composerImpl, itemInitNode);
                                BinaryFunction itemSetModifier = androidx.compose.ui.node.d.d;
                                CoroutineUtils.set(composerImpl, itemSetModifier, thenForBinding4);
                                AudioDeviceType deviceType = audioDeviceInfo.getType();
                                IconImage icon;
                                // USB and BLUETOOTH both call BundleUtils.deviceIcon() with no
                                // arguments, so they get the same icon. Every other type falls to
                                // AttributeToken.defaultIcon(). A null type throws
                                // NullPointerException, as switching on a null enum does.
                                switch (deviceType) {
                                    case USB:
                                        icon = BundleUtils.deviceIcon();
                                        break;
                                    case BLUETOOTH:
                                        icon = BundleUtils.deviceIcon();
                                        break;
                                    default:
                                        icon = AttributeToken.defaultIcon();
                                        break;
                                }
                                // The icon is tinted white and carries a fixed content
                                // description.
                                IconRenderer.render(icon, "icon audio device type", null, ColorValue.White, composerImpl, 3120, 4);
                                // Spacer of 8.0 between the icon and the text column.
                                ComposePlatformHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.l(emptyModifier, 8.0F));
                                MeasurePolicyResult measurePolicy4 = LayoutRowPolicy.columnMeasurePolicy(top, alignStart, composerImpl, 0);
                                int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                                LocalValueMap localMap5 = composerImpl.currentLocals();
                                ModifierChain thenForBinding5 = androidx.compose.ui.b.c(composerImpl, emptyModifier);
                                composerImpl.startNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(itemNodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                CoroutineUtils.set(composerImpl, itemSetMeasurePolicy, measurePolicy4);
                                CoroutineUtils.set(composerImpl, itemSetLocalMap, localMap5);
                                CompositeHashUpdater.update(hashCode5, composerImpl, itemSetCompositeHash, composerImpl, itemInitNode);
                                CoroutineUtils.set(composerImpl, itemSetModifier, thenForBinding5);
                                String name = audioDeviceInfo.getName();
                                PolicyConfig itemThemeLocal = ThemeLocal2.current;
                                // Device name in the body style with the default colour.
                                ComposeRenderHelpers.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composerImpl.consume(itemThemeLocal)).body,
                                        composerImpl, 0, 0, 131070);
                                AudioDeviceType detailType = audioDeviceInfo.getType();
                                int sampleRate = audioDeviceInfo.getSampleRate();
                                int channelCount = audioDeviceInfo.getChannelCount();
                                // Joins type, rate and channel count with bullet characters. A
                                // sample rate of 48000 and 2 channels give "<type> • 48000Hz •
                                // 2ch", where the type appears through its toString.
                                String str = detailType + " \u2022 " + sampleRate + "Hz \u2022 " + channelCount + "ch";
                                TypeStyle detailStyle = ((Theme) composerImpl.consume(itemThemeLocal)).caption;
                                // The muted colour sets the detail line apart from the name above
                                // it.
                                ComposeRenderHelpers.text(str, null, ((ContentColors) composerImpl.consume(ContentColorHolder.current)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                                        composerImpl, 0, 0, 131066);
                                // The first call closes the text column; the second closes the
                                // device row.
                                composerImpl.endGroup(true);
                                composerImpl.endGroup(true);
                            }
                            // Closes the replace group opened before the loop. Replace groups
                            // close with false, and nodes close with true.
                            composerImpl.endGroup(false);
                        } else if (list.isEmpty() && !expanded) {
                            composerImpl.startReplaceGroup(1804502670);
                            ComposePlatformHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.d(emptyModifier, 8.0F));
                            TypeStyle bodyStyle = ((Theme) composerImpl.consume(themeLocal)).body;
                            // Shown only when the primary list is empty and the section is
                            // collapsed, in the muted colour.
                            ComposeRenderHelpers.text("No devices selected (using default)", null, ((ContentColors) composerImpl.consume(colorsLocal)).muted, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
                            composerImpl.endGroup(false);
                        } else {
                            // The expanded case still opens and closes a group under its own key,
                            // so this position holds one group in every case.
                            composerImpl.startReplaceGroup(1804797697);
                            composerImpl.endGroup(false);
                        }
                        // expanded is the first argument here. The body is DeviceListContent built
                        // from the secondary list, the primary list and onChange.
                        androidx.compose.animation.a.e(expanded, null, null, null, null,
                                CloseableUtil.composableLambda(-1851624535, new DeviceListContent(list2, list, onChange, 0), composerImpl), composerImpl, 1572870);
                        // Closes the outer column opened at the start of this branch.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Backend section: primary is the selected backend and secondary the manager
                    // mode.
                    AudioBackendType backend = (AudioBackendType) primary;
                    AudioManagerMode mode = (AudioManagerMode) secondary;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // Same skip rule as the device section: false only for bit 4 set with bit 0
                    // clear.
                    boolean active = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(skipBit, active)) {
                        ModifierChain paddingModifier = BackoffCalculator.padding(emptyModifier, 16.0F);
                        // Outer column with the same 16.0 padding and top/start layout as the
                        // device section.
                        MeasurePolicyResult measurePolicy = LayoutRowPolicy.columnMeasurePolicy(top, AppUtils.alignStart, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap = composerImpl.currentLocals();
                        ModifierChain thenForBinding = androidx.compose.ui.b.c(composerImpl, paddingModifier);
                        NullaryFunction nodeFactory = androidx.compose.ui.node.d.b;
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        BinaryFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
                        CoroutineUtils.set(composerImpl, setMeasurePolicy, measurePolicy);
                        BinaryFunction setLocalMap = androidx.compose.ui.node.d.e;
                        CoroutineUtils.set(composerImpl, setLocalMap, localMap);
                        Integer compositeHash = hashCode;
                        BinaryFunction setCompositeHash = androidx.compose.ui.node.d.g;
                        CoroutineUtils.set(composerImpl, setCompositeHash, compositeHash);
                        UnaryFunction initNode = androidx.compose.ui.node.d.h_2;
                        CoroutineUtils.apply(composerImpl, initNode);
                        BinaryFunction setModifier = androidx.compose.ui.node.d.d;
                        CoroutineUtils.set(composerImpl, setModifier, thenForBinding);
                        // Styles and colours in this branch come from ViewFinder.typography and
                        // ViewFinder.colors rather than direct consume calls.
                        TypeStyle headingStyle = ViewFinder.typography(composerImpl).heading;
                        TextWeight emphasized = TextWeight.emphasized;
                        ComposeRenderHelpers.text("Audio Backend", null, 0L, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 1572870, 0,
                                131006);
                        RowVerticalAlignment centerVertically = AppUtils.alignCenterVertically;
                        // Row holding the Oboe label, the switch and the Superpowered label. Its
                        // arrangement is a RowPadding of 4.0.
                        RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new RowPadding(4.0F, new CoroutineErrors(4)), centerVertically, composerImpl, 54);
                        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValueMap localMap2 = composerImpl.currentLocals();
                        ModifierChain thenForBinding2 = androidx.compose.ui.b.c(composerImpl, emptyModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        CoroutineUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                        CoroutineUtils.set(composerImpl, setLocalMap, localMap2);
                        CompositeHashUpdater.update(hashCode2, composerImpl, setCompositeHash, composerImpl, initNode);
                        CoroutineUtils.set(composerImpl, setModifier, thenForBinding2);
                        TypeStyle oboeStyle = ViewFinder.typography(composerImpl).body;
                        AudioBackendType oboe = AudioBackendType.OBOE;
                        long oboeColor;
                        // Each label is styled by whether it matches backend: accent colour and
                        // emphasized weight when selected, content colour at 0.6 alpha and regular
                        // weight otherwise. The two outcomes sit in separate replace groups with
                        // fixed keys.
                        if (backend == oboe) {
                            composerImpl.startReplaceGroup(-1812107720);
                            oboeColor = ViewFinder.colors(composerImpl).accent;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1812020486);
                            oboeColor = ColorValue.withAlpha(0.6F, ViewFinder.colors(composerImpl).content);
                            composerImpl.endGroup(false);
                        }
                        // Weight mirrors the colour choice made just above.
                        ComposeRenderHelpers.text("Oboe", null, oboeColor, 0L, backend == oboe ? emphasized : TextWeight.regular, null, 0L, null, 0L, 0, false, 0, 0, oboeStyle,
                                composerImpl, 6, 0, 131002);
                        AudioBackendType superpowered = AudioBackendType.SUPERPOWERED;
                        // The switch is on only for SUPERPOWERED. A null backend, or one that is
                        // neither OBOE nor SUPERPOWERED, leaves the switch off and highlights
                        // neither label.
                        boolean superpoweredSelected = backend == superpowered;
                        // Switch colours are derived from the theme's toggleAccent.
                        SwitchStyle switchStyle = ErrorReporter.switchStyle(ViewFinder.colors(composerImpl).toggleAccent, composerImpl);
                        boolean expanded = this.expanded;
                        // The switch and the checkbox are both disabled while expanded is true.
                        boolean enabled = !expanded;
                        // Unlike the device-section action, this one depends only on onToggle. A
                        // change of expanded alone keeps the old CallbackAdapter.
                        boolean toggleChanged = composerImpl.changed(onToggle);
                        Object switchAction = composerImpl.rememberedValue();
                        if (toggleChanged || switchAction == empty) {
                            switchAction = new CallbackAdapter(6, onToggle);
                            composerImpl.updateRememberedValue(switchAction);
                        }
                        SwitchControl.show(superpoweredSelected, (UnaryFunction) switchAction, null, enabled, switchStyle, composerImpl, 0, 76);
                        TypeStyle superpoweredStyle = ViewFinder.typography(composerImpl).body;
                        long superpoweredColor;
                        if (backend == superpowered) {
                            composerImpl.startReplaceGroup(-1810874664);
                            superpoweredColor = ViewFinder.colors(composerImpl).accent;
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1810787430);
                            superpoweredColor = ColorValue.withAlpha(0.6F, ViewFinder.colors(composerImpl).content);
                            composerImpl.endGroup(false);
                        }
                        ComposeRenderHelpers.text("Superpowered", null, superpoweredColor, 0L, backend == superpowered ? emphasized : TextWeight.regular, null, 0L, null, 0L, 0, false, 0,
                                0, superpoweredStyle, composerImpl, 6, 0, 131002);
                        ComposePlatformHelpers.spacer(composerImpl, androidx.compose.foundation.layout.b.l(emptyModifier, 8.0F));
                        // The checkbox is ticked only for INPUT_ONLY; any other mode, or null,
                        // leaves it unticked.
                        boolean inputOnly = mode == AudioManagerMode.INPUT_ONLY;
                        // toggleAccent is used below only for the unchecked border.
                        long toggleAccent = ViewFinder.colors(composerImpl).toggleAccent;
                        long unspecified = ColorValue.Unspecified;
                        // Default checkbox colours, built from the ContentColors read through
                        // ContentColorHolder.
                        ColorSet defaults = BundleUtils.defaultToggleColors((ContentColors) composerImpl.consume(ContentColorHolder.current));
                        long transparent = ColorValue.Transparent;
                        // 16L is the packed value of an unspecified color; such entries fall back to the defaults
                        long checkmarkChecked = unspecified != 16L ? unspecified : defaults.checkmarkChecked;
                        long checkmarkUnchecked = transparent != 16L ? transparent : defaults.checkmarkUnchecked;
                        long boxChecked = unspecified != 16L ? unspecified : defaults.boxChecked;
                        long boxUnchecked = transparent != 16L ? transparent : defaults.boxUnchecked;
                        long boxDisabledChecked = unspecified != 16L ? unspecified : defaults.boxDisabledChecked;
                        // Written with == and swapped branches, but it selects the same way as the
                        // != lines: the local value unless it equals 16L.
                        long boxDisabledUnchecked = transparent == 16L ? defaults.boxDisabledUnchecked : transparent;
                        long boxDisabledIndeterminate = unspecified != 16L ? unspecified : defaults.boxDisabledIndeterminate;
                        long borderChecked = unspecified != 16L ? unspecified : defaults.borderChecked;
                        // The only entry taken from toggleAccent, so the unchecked border follows
                        // the theme accent. If toggleAccent equals 16L, defaults.borderUnchecked
                        // is used instead.
                        long borderUnchecked = toggleAccent == 16L ? defaults.borderUnchecked : toggleAccent;
                        long borderDisabled = unspecified != 16L ? unspecified : defaults.borderDisabled;
                        long borderDisabledUnchecked = unspecified != 16L ? unspecified : defaults.borderDisabledUnchecked;
                        long borderDisabledIndeterminate = unspecified == 16L ? defaults.borderDisabledIndeterminate : unspecified;
                        // The argument order must match ColorSet's constructor. Swapping two of
                        // these longs still compiles but swaps the colours.
                        ColorSet checkboxColors = new ColorSet(checkmarkChecked, checkmarkUnchecked, boxChecked, boxUnchecked, boxDisabledChecked, boxDisabledUnchecked,
                                boxDisabledIndeterminate, borderChecked, borderUnchecked, borderDisabled, borderDisabledUnchecked, borderDisabledIndeterminate);
                        // Both checks always run because | does not short-circuit. The action is
                        // rebuilt when expanded or onChange is reported changed.
                        boolean invalid = composerImpl.changedFlag(expanded) | composerImpl.changed(onChange);
                        Object inputOnlyAction = composerImpl.rememberedValue();
                        if (invalid || inputOnlyAction == empty) {
                            // InputOnlyAction captures expanded and onChange and serves as the
                            // checkbox's change handler.
                            inputOnlyAction = new InputOnlyAction(expanded, onChange);
                            composerImpl.updateRememberedValue(inputOnlyAction);
                        }
                        CollapsibleSection.checkbox(inputOnly, (UnaryFunction) inputOnlyAction, null, enabled, checkboxColors, composerImpl, 0);
                        // Label placed after the checkbox in the same row, in the label style.
                        ComposeRenderHelpers.text("Input Only", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(composerImpl).label, composerImpl, 6,
                                0, 131070);
                        // Closes the row, then the outer column.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
