/*
 * Draws one of three controls inside a composable scope, chosen by caseIndex: a pitch slider, a
 * tempo slider, or a panel with reverb and echo sliders and a wet-only switch. The composer calls
 * invoke with the layout scope, the ComposerImpl and boxed change flags. Each branch keeps its
 * callbacks in remembered composer slots, so they are rebuilt only when their inputs change. The
 * panel holds its three control values in remembered mutable state and passes the view model and
 * value to each control's callback.
 */
package unnamed;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;
import com.syvitro.kfandroid.settings.ui.SettingsNavHostKt;

public final class EffectControlsContent implements TriFunction {

    /**
     * 0 selects the pitch slider and 1 the tempo slider. Every other value selects the effects
     * panel.
     */
    public final int caseIndex;
    /**
     * Holds the event Mapper for the sliders or the ComplexAudioViewModel for the panel; invoke
     * casts it according to caseIndex.
     */
    public final Object state;
    /**
     * In the slider cases this is the shown setting. In the panel it goes into each effect
     * callback and is part of the check that decides when a callback is rebuilt.
     */
    public final int value;
    /**
     * Passed to every slider and the switch.
     */
    public final boolean enabled;

    /**
     * Meant for the slider cases, so caseIndex should be 0 or 1. Any other index reaches the panel
     * branch, which casts the Mapper to ComplexAudioViewModel and throws.
     */
    public EffectControlsContent(int value, int caseIndex, Mapper mapper, boolean enabled) {
        this.caseIndex = caseIndex;
        this.state = mapper;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * Fixes caseIndex at 2, which selects the panel branch.
     */
    public EffectControlsContent(int value, ComplexAudioViewModel viewModel, boolean enabled) {
        this.caseIndex = 2;
        this.state = viewModel;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * pad is the layout scope (BoxScope for the sliders, ColumnScope for the panel), composerArg
     * the ComposerImpl and flags an Integer of change bits.
     */
    @Override
    public final Object invoke(Object pad, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        EmptyKey emptyKey = ComposeDefaults.EMPTY;
        ListItemModifier companion = ListItemModifier.Companion;
        int changed = (Integer) flags;
        int index = this.caseIndex;
        int value = this.value;
        Object state = this.state;
        switch (index) {
            case 0: {
                Mapper onEvent = (Mapper) state;
                BoxScope BoxWithConstraints = (BoxScope) pad;
                // getClass() only forces a NullPointerException when the scope is null; its result
                // is unused.
                BoxWithConstraints.getClass();
                ComposerImpl impl = (ComposerImpl) composerArg;
                // When (changed & 17) equals 16, the caller reports no relevant change and the
                // composer may take the else branch and skip. For example, flags 16 may skip,
                // while flags 17 or 0 draw.
                if (impl.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String stringResource = ColumnScope2.stringResource(impl, R.string.apps_pitch);
                    // The "pitch" key passed to withLastFocusedItem differs from the "tempo" key
                    // in case 1, so the two sliders are tracked separately.
                    Modifier2 withLastFocusedItem = SettingsNavHostKt.withLastFocusedItem(companion, "pitch", impl, 54);
                    // The int setting is widened to float for the slider; for example, 3 becomes
                    // 3.0.
                    float current = value;
                    boolean changed2 = impl.changed(onEvent);
                    Object rememberedValue = impl.rememberedValue();
                    // A new PluralCreator is made only when onEvent changed or the slot is still
                    // empty, so recompositions with the same Mapper reuse one callback instance.
                    if (changed2 || rememberedValue == emptyKey) {
                        rememberedValue = new PluralCreator(3, onEvent);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    // The pitch slider covers -6 to 6.
                    FragmentViewBinding.settingSlider(stringResource, withLastFocusedItem, current, (Mapper) rememberedValue, new FloatRange(-6.0f, 6.0f), null, null, this.enabled, impl, 0, 96);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Mapper onEvent2 = (Mapper) state;
                BoxScope BoxWithConstraints2 = (BoxScope) pad;
                BoxWithConstraints2.getClass();
                ComposerImpl impl2 = (ComposerImpl) composerArg;
                if (impl2.shouldExecute(1 & changed, (changed & 17) != 16)) {
                    String stringResource2 = ColumnScope2.stringResource(impl2, R.string.kfm_tempo);
                    Modifier2 withLastFocusedItem2 = SettingsNavHostKt.withLastFocusedItem(companion, "tempo", impl2, 54);
                    float current2 = value;
                    boolean changed3 = impl2.changed(onEvent2);
                    Object rememberedValue2 = impl2.rememberedValue();
                    if (changed3 || rememberedValue2 == emptyKey) {
                        // Tag 4 here against 3 in the pitch case makes the two callbacks differ.
                        rememberedValue2 = new PluralCreator(4, onEvent2);
                        impl2.updateRememberedValue(rememberedValue2);
                    }
                    Mapper mapper = (Mapper) rememberedValue2;
                    // getClass() only null-checks the companion.
                    QuizSource2.Companion.getClass();
                    // The tempo slider covers -50 to 50. Unlike the pitch slider, it passes 1 in
                    // the seventh argument and different flag values.
                    FragmentViewBinding.settingSlider(stringResource2, withLastFocusedItem2, current2, mapper, new FloatRange(-50.0f, 50.0f), null, 1, this.enabled, impl2, 1572864, 32);
                } else {
                    impl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reaching this branch requires state to be a ComplexAudioViewModel.
                ComplexAudioViewModel onEvent3 = (ComplexAudioViewModel) state;
                ((Integer) flags).intValue();
                ((ColumnScope) pad).getClass();
                ComposerImpl impl3 = (ComposerImpl) composerArg;
                // rememberedValue reads the composer's next slot, so these three reads must keep
                // this order and count on every recomposition. On first composition each slot is
                // empty and is seeded with 0, 0 and false.
                Object rememberedValue3 = impl3.rememberedValue();
                Object reverbValue = rememberedValue3;
                if (rememberedValue3 == emptyKey) {
                    // These states live in the composition and are not read from the view model,
                    // so the reverb slider shows 0% until it is moved.
                    Object composeMutableState = androidx.compose.runtime.l.g(Float.valueOf(0.0f));
                    impl3.updateRememberedValue(composeMutableState);
                    reverbValue = composeMutableState;
                }
                MutableState mutableState = (MutableState) reverbValue;
                Object rememberedValue4 = impl3.rememberedValue();
                Object echoValue = rememberedValue4;
                if (rememberedValue4 == emptyKey) {
                    Object composeMutableState2 = androidx.compose.runtime.l.g(Float.valueOf(0.0f));
                    impl3.updateRememberedValue(composeMutableState2);
                    echoValue = composeMutableState2;
                }
                MutableState mutableState2 = (MutableState) echoValue;
                Object rememberedValue5 = impl3.rememberedValue();
                Object wetOnlyValue = rememberedValue5;
                if (rememberedValue5 == emptyKey) {
                    Object composeMutableState3 = androidx.compose.runtime.l.g(Boolean.FALSE);
                    impl3.updateRememberedValue(composeMutableState3);
                    wetOnlyValue = composeMutableState3;
                }
                MutableState mutableState3 = (MutableState) wetOnlyValue;
                Modifier2 paddedModifier = BackoffCalculator.padding(companion, 0.0f, 8, 0.0f, 0.0f, 13);
                Arrangement arrangement = new Arrangement(12, new CoroutineErrors(4));
                HorizontalAlignment startAlignment = AppUtils.START;
                ColumnMeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(arrangement, startAlignment, impl3, 6);
                // Every layout node below follows the same steps. The code computes a measure
                // policy, key hash, local map and modifier, and starts a node. It creates the node
                // from the factory on first insertion or reuses the existing one, then sets the
                // policy, locals, key hash and modifier.
                int outerKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal currentCompositionLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 outerModifier = androidx.compose.ui.b.c(impl3, paddedModifier);
                LayoutNodeConstants.DEFAULT.getClass();
                Function0 factory = androidx.compose.ui.node.d.b;
                // This node is the outer column holding every control. Seven nodes are started in
                // this branch, and each is closed by one endReplaceableGroup(true), innermost
                // first.
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                Updater.set(impl3, setMeasurePolicy, outerPolicy);
                Function2 setLocalMap = androidx.compose.ui.node.d.e;
                Updater.set(impl3, setLocalMap, currentCompositionLocalMap);
                Function2 setKeyHash = androidx.compose.ui.node.d.g;
                Updater.set(impl3, setKeyHash, Integer.valueOf(outerKeyHash));
                Mapper keyHashBlock = androidx.compose.ui.node.d.h_2;
                // After the key hash is set, reconcile runs the key-hash block against the node.
                Updater.reconcile(impl3, keyHashBlock);
                Function2 setModifier = androidx.compose.ui.node.d.d;
                Updater.set(impl3, setModifier, outerModifier);
                VerticalArrangement topArrangement = Arrangements.TOP;
                ColumnMeasurePolicy reverbPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, impl3, 0);
                int reverbKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal reverbLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 reverbModifier = androidx.compose.ui.b.c(impl3, companion);
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Updater.set(impl3, setMeasurePolicy, reverbPolicy);
                Updater.set(impl3, setLocalMap, reverbLocalMap);
                // Performs the same key-hash set and reconcile steps as above in one call.
                StringFormatter.setCompositeKeyHash(reverbKeyHash, impl3, setKeyHash, impl3, keyHashBlock);
                Updater.set(impl3, setModifier, reverbModifier);
                // Full width with SpaceBetween puts the "Reverb" label and its percentage at
                // opposite ends of the row.
                Modifier2 reverbRowWidth = androidx.compose.foundation.layout.b.c(companion, 1.0f);
                VerticalAlignment topAlignment = AppUtils.TOP;
                RowMeasurePolicy reverbRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, topAlignment, impl3, 6);
                int reverbRowKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal reverbRowLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 reverbRowModifier = androidx.compose.ui.b.c(impl3, reverbRowWidth);
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Updater.set(impl3, setMeasurePolicy, reverbRowPolicy);
                Updater.set(impl3, setLocalMap, reverbRowLocalMap);
                StringFormatter.setCompositeKeyHash(reverbRowKeyHash, impl3, setKeyHash, impl3, keyHashBlock);
                Updater.set(impl3, setModifier, reverbRowModifier);
                ComposeRenderHelpers.text("Reverb", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(impl3).labelStyle, impl3, 1572870, 0, 131006);
                // Shows the reverb fraction as a truncated whole percentage; for example, 0.456 ×
                // 100 = 45.6, which displays as 45%.
                ComposeRenderHelpers.text(((int) (((Number) mutableState.getValue()).floatValue() * 100)) + "%", null, ViewFinder.colors(impl3).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(impl3).labelStyle, impl3, 0, 0, 131066);
                // Closes the reverb row.
                impl3.endReplaceableGroup(true);
                Float valueOf3 = Float.valueOf(((Number) mutableState.getValue()).floatValue());
                FloatRange floatRange = new FloatRange(0.0f, 1.0f);
                // The callback is rebuilt when the view model instance or value changes. The last
                // argument (0 reverb, 1 echo, 2 switch) differs per control, and each control is
                // paired with its own state.
                boolean changed4 = impl3.changedInstance(onEvent3) | impl3.changed(value);
                Object rememberedValue6 = impl3.rememberedValue();
                if (changed4 || rememberedValue6 == emptyKey) {
                    rememberedValue6 = new EffectValueCallback(onEvent3, value, mutableState, 0);
                    impl3.updateRememberedValue(rememberedValue6);
                }
                // The reverb slider covers 0 to 1. It shows the remembered state and reports
                // through the remembered callback.
                androidx.compose.material3.n.a(valueOf3.floatValue(), (Mapper) rememberedValue6, null, this.enabled, floatRange, null, null, impl3, 0, 484);
                // Closes the reverb column.
                impl3.endReplaceableGroup(true);
                ColumnMeasurePolicy echoPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, impl3, 0);
                int echoKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal echoLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 echoModifier = androidx.compose.ui.b.c(impl3, companion);
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Updater.set(impl3, setMeasurePolicy, echoPolicy);
                Updater.set(impl3, setLocalMap, echoLocalMap);
                StringFormatter.setCompositeKeyHash(echoKeyHash, impl3, setKeyHash, impl3, keyHashBlock);
                Updater.set(impl3, setModifier, echoModifier);
                Modifier2 echoRowWidth = androidx.compose.foundation.layout.b.c(companion, 1.0f);
                RowMeasurePolicy echoRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, topAlignment, impl3, 6);
                int echoRowKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal echoRowLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 echoRowModifier = androidx.compose.ui.b.c(impl3, echoRowWidth);
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Updater.set(impl3, setMeasurePolicy, echoRowPolicy);
                Updater.set(impl3, setLocalMap, echoRowLocalMap);
                StringFormatter.setCompositeKeyHash(echoRowKeyHash, impl3, setKeyHash, impl3, keyHashBlock);
                Updater.set(impl3, setModifier, echoRowModifier);
                ComposeRenderHelpers.text("Echo", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(impl3).labelStyle, impl3, 1572870, 0, 131006);
                ComposeRenderHelpers.text(((int) (((Number) mutableState2.getValue()).floatValue() * 100)) + "%", null, ViewFinder.colors(impl3).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(impl3).labelStyle, impl3, 0, 0, 131066);
                // Closes the echo row.
                impl3.endReplaceableGroup(true);
                Float valueOf4 = Float.valueOf(((Number) mutableState2.getValue()).floatValue());
                FloatRange floatRange2 = new FloatRange(0.0f, 1.0f);
                boolean changed6 = impl3.changedInstance(onEvent3) | impl3.changed(value);
                Object rememberedValue8 = impl3.rememberedValue();
                if (changed6 || rememberedValue8 == emptyKey) {
                    rememberedValue8 = new EffectValueCallback(onEvent3, value, mutableState2, 1);
                    impl3.updateRememberedValue(rememberedValue8);
                }
                androidx.compose.material3.n.a(valueOf4.floatValue(), (Mapper) rememberedValue8, null, this.enabled, floatRange2, null, null, impl3, 0, 484);
                // Closes the echo column.
                impl3.endReplaceableGroup(true);
                Modifier2 effectsRowWidth = androidx.compose.foundation.layout.b.c(companion, 1.0f);
                VerticalAlignment centerAlignment = AppUtils.CENTER_VERTICALLY;
                // Unlike the label rows, this row centres its children vertically, so the text
                // column and the switch line up.
                RowMeasurePolicy effectsRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerAlignment, impl3, 54);
                int effectsRowKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal effectsRowLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 effectsRowModifier = androidx.compose.ui.b.c(impl3, effectsRowWidth);
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Updater.set(impl3, setMeasurePolicy, effectsRowPolicy);
                Updater.set(impl3, setLocalMap, effectsRowLocalMap);
                StringFormatter.setCompositeKeyHash(effectsRowKeyHash, impl3, setKeyHash, impl3, keyHashBlock);
                Updater.set(impl3, setModifier, effectsRowModifier);
                ColumnMeasurePolicy labelPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, impl3, 0);
                int labelKeyHash = Long.hashCode(impl3.compoundKeyHash);
                CompositionLocal labelLocalMap = impl3.currentCompositionLocalMap();
                Modifier2 labelModifier = androidx.compose.ui.b.c(impl3, companion);
                impl3.startNode();
                if (impl3.inserting) {
                    impl3.createNode(factory);
                } else {
                    impl3.useNode();
                }
                Updater.set(impl3, setMeasurePolicy, labelPolicy);
                Updater.set(impl3, setLocalMap, labelLocalMap);
                StringFormatter.setCompositeKeyHash(labelKeyHash, impl3, setKeyHash, impl3, keyHashBlock);
                Updater.set(impl3, setModifier, labelModifier);
                ComposeRenderHelpers.text("Effects Only Mode", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(impl3).labelStyle, impl3, 1572870, 0, 131006);
                ComposeRenderHelpers.text("Only output check (wet)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ViewFinder.typography(impl3).captionStyle, impl3, 6, 0, 131070);
                // Closes the text column beside the switch.
                impl3.endReplaceableGroup(true);
                // The switch shows the remembered wet-only state, which starts false.
                boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                SwitchColors switchColors = ScopeResolver.switchColors(ViewFinder.colors(impl3).accent, impl3);
                boolean changed5 = impl3.changedInstance(onEvent3) | impl3.changed(value);
                Object rememberedValue9 = impl3.rememberedValue();
                if (changed5 || rememberedValue9 == emptyKey) {
                    rememberedValue9 = new EffectValueCallback(onEvent3, value, mutableState3, 2);
                    impl3.updateRememberedValue(rememberedValue9);
                }
                ToggleSwitch.toggle(booleanValue, (Mapper) rememberedValue9, null, this.enabled, switchColors, impl3, 0, 76);
                // Closes the switch row.
                impl3.endReplaceableGroup(true);
                // Closes the outer column started first in this branch.
                impl3.endReplaceableGroup(true);
                return unit;
            }
        }
    }
}
