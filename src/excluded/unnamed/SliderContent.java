/*
 * Composes a labeled slider: a column holding a row with the label and the current value as an
 * integer, then a box containing the slider. invoke wraps the given modifier in a state callback,
 * an enabled modifier, a semantics action, a KeyNavigationHandler, a background whose color
 * follows enabledState, and padding. Each callback object lives in the composer's remembered slots
 * and is rebuilt only when the inputs it captures change. Because those slots are positional, the
 * order of the rememberedValue calls must stay the same on every composition. Three layout nodes
 * are opened with startNode and closed by the three endGroup(true) calls.
 */
package unnamed;

public final class SliderContent implements Function2 {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final float value;
    public final FloatRange valueRange;
    public final Integer steps;
    public final Mapper onValueChange;
    public final MutableState enabledState;
    public final String label;
    public final ValueHolder3 textStyle;
    public final Integer tickCount;

    public SliderContent(Modifier2 modifier, boolean enabled, float current, FloatRange valueRange,
            Integer steps, Mapper onValueChange, MutableState enabledState,
            String label, ValueHolder3 textStyle, Integer tickCount) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = current;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChange = onValueChange;
        this.enabledState = enabledState;
        this.label = label;
        this.textStyle = textStyle;
        this.tickCount = tickCount;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedBits = ((Integer) changed).intValue();
        // When the low two bits of changed equal 2 (e.g. changed 6, since 6 & 3 = 2), false is
        // passed as the second argument, otherwise true; bit 0 is passed on its own. If
        // shouldExecute returns false, skipToGroupEnd runs instead of the body.
        boolean skip = (changedBits & 3) != 2;
        if (composer2.shouldExecute(changedBits & 1, skip)) {
            ColorValue tint = (ColorValue) composer2.consume(ContentColorLocal.LOCAL);
            // tintValue comes from the current content color and is only handed to the label
            // content lambda below.
            ValueHolder3 tintValue = androidx.compose.animation.j.a(tint.packedValue, null, composer2, 384, 10);

            boolean enabled = this.enabled;
            boolean changedEnabled = composer2.changedBoolean(enabled);

            Object stateObject = composer2.rememberedValue();
            MutableState enabledState = this.enabledState;
            EmptyKey key = ComposeDefaults.EMPTY;
            // The state callback is rebuilt when enabled changed or when the slot still holds the
            // EMPTY sentinel, as on first composition.
            if (changedEnabled || stateObject == key) {
                stateObject = new BooleanStateLambda(enabled, enabledState, 6);
                composer2.updateRememberedValue(stateObject);
            }
            Mapper mapper = (Mapper) stateObject;

            Modifier2 baseModifier = BuiltinSerializers.withStateCallback(modifier, mapper);
            Modifier2 statedModifier = CoroutineScopeFactory.enabledModifier(baseModifier, enabled, null, 2);

            // The semantics action captures enabled, value, range, steps and onValueChange, so a
            // change in any of them recreates it. Non-short-circuit | makes all five changed calls
            // run, and each one records its new value.
            boolean changedFlags = composer2.changedBoolean(enabled);
            float value = this.value;
            changedFlags = changedFlags | composer2.changedFloat(value);
            FloatRange range = this.valueRange;
            changedFlags = changedFlags | composer2.changedInstance(range);
            Integer steps = this.steps;
            changedFlags = changedFlags | composer2.changedInstance(steps);
            Mapper onValueChange = this.onValueChange;
            changedFlags = changedFlags | composer2.changedInstance(onValueChange);

            Object semanticsObject = composer2.rememberedValue();
            if (changedFlags || semanticsObject == key) {
                CarouselSemanticsAction action = new CarouselSemanticsAction(value, range, onValueChange, steps, enabled);
                composer2.updateRememberedValue(action);
                semanticsObject = action;
            }
            Modifier2 semanticsModifier = SemanticsModifiers.semantics(statedModifier, false, (Mapper) semanticsObject);

            // The same five inputs guard a separate slot for KeyNavigationHandler. Its changed
            // calls come after the semantics checks, so reordering either block would compare
            // values against the wrong stored ones.
            boolean dragChanged = composer2.changedBoolean(enabled);
            dragChanged = dragChanged | composer2.changedInstance(onValueChange);
            dragChanged = dragChanged | composer2.changedFloat(value);
            dragChanged = dragChanged | composer2.changedInstance(steps);
            dragChanged = dragChanged | composer2.changedInstance(range);

            Object dragObject = composer2.rememberedValue();
            if (dragChanged || dragObject == key) {
                KeyNavigationHandler nav = new KeyNavigationHandler(value, range, onValueChange, steps, enabled);
                composer2.updateRememberedValue(nav);
                dragObject = nav;
            }
            Modifier2 dragModifier = ContentLambdas.withPreEffect(semanticsModifier, (Mapper) dragObject);

            long trackColor;
            // enabledState, not the enabled field, picks the track color. The branches use
            // different replace-group keys, so switching between them replaces the group rather
            // than reusing its slots; the disabled branch gives a transparent background.
            boolean isEnabled = ((Boolean) enabledState.getValue()).booleanValue();
            if (isEnabled) {
                composer2.startReplaceGroup(1867688975);
                ThemeColors colors = (ThemeColors) composer2.consume(ThemeLocal.LOCAL);
                trackColor = colors.activeBackground();
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1867776705);
                composer2.endGroup(false);
                trackColor = ColorValue.TRANSPARENT;
            }

            // The background is drawn with corners rounded by 6.
            Modifier2 trackModifier = CoroutineScopeFactory.background(dragModifier, trackColor, RoundedShapes.rounded(6.0f));

            Modifier2 outerModifier = BackoffCalculator.paddingSymmetric(trackModifier, 8.0f, 0.0f, 2);
            outerModifier = BackoffCalculator.paddingEach(outerModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);

            // Node setup: startNode opens the node, which is created only while inserting and
            // reused otherwise. Policy, composition locals, key hash, the setMod update and the
            // modifier are then applied in that order, and the row and box below repeat the
            // sequence with the same setters.
            ColumnMeasurePolicy columnPolicy = LayoutRowPolicy.columnPolicy(Arrangements.TOP, AppUtils.VerticalTop, composer2, 0);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocal local = composer2.currentLocals();
            Modifier2 columnModifier = androidx.compose.ui.b.c(composer2, outerModifier);
            LayoutNodeConstants.DEFAULT.getClass();
            Function0 create = androidx.compose.ui.node.d.b;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(create);
            } else {
                composer2.useNode();
            }
            Function2 setPolicy = androidx.compose.ui.node.d.f;
            CoroutineUtils.update(composer2, setPolicy, columnPolicy);
            Function2 setDensity = androidx.compose.ui.node.d.e;
            CoroutineUtils.update(composer2, setDensity, local);
            Function2 setHash = androidx.compose.ui.node.d.g;
            CoroutineUtils.update(composer2, setHash, Integer.valueOf(hashCode));
            Mapper setMod = androidx.compose.ui.node.d.h_2;
            CoroutineUtils.updateWith(composer2, setMod);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            CoroutineUtils.update(composer2, setModifier, columnModifier);

            Alignment alignment = AppUtils.HorizontalCenter;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, alignment, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocal local2 = composer2.currentLocals();
            ListItemModifier fillWidth = ListItemModifier.EMPTY;
            // fillWidth (ListItemModifier.EMPTY) is the base modifier for the row, the value text,
            // the box and the slider.
            Modifier2 rowModifier = androidx.compose.ui.b.c(composer2, fillWidth);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(create);
            } else {
                composer2.useNode();
            }
            CoroutineUtils.update(composer2, setPolicy, rowPolicy);
            CoroutineUtils.update(composer2, setDensity, local2);
            NodeUpdates.setCompositeKeyHash(hashCode2, composer2, setHash, composer2, setMod);
            CoroutineUtils.update(composer2, setModifier, rowModifier);

            // The label gets weight 1 with fill, so it takes the width the value text leaves.
            WeightModifierElement rowWeight = new WeightModifierElement(1.0f, true);
            TextWidgets.text(this.label, rowWeight, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);

            // The value is truncated toward zero, e.g. 7.9 shows "7" and -0.5 shows "0".
            String valueText = String.valueOf((int) value);
            TextWidgets.text(valueText, fillWidth, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, null, null, composer2, 48, 3072, 122876);

            // Closes the row node, so the box that follows is its sibling inside the column.
            composer2.endGroup(true);

            Modifier2 boxWeight = androidx.compose.foundation.layout.b.c(fillWidth, 1.0f);
            IntrinsicMeasurePolicy boxPolicy = LayoutUtils.getMapping(AppUtils.TopStart, false);
            int boxHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocal boxLocal = composer2.currentLocals();
            Modifier2 boxModifier = androidx.compose.ui.b.c(composer2, boxWeight);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(create);
            } else {
                composer2.useNode();
            }
            CoroutineUtils.update(composer2, setPolicy, boxPolicy);
            CoroutineUtils.update(composer2, setDensity, boxLocal);
            NodeUpdates.setCompositeKeyHash(boxHash, composer2, setHash, composer2, setMod);
            CoroutineUtils.update(composer2, setModifier, boxModifier);

            // steps2 stays 0 when steps is null. Otherwise the range bounds are truncated to ints,
            // the H0 result over that range is divided by steps, rounded up and reduced by 2; e.g.
            // if H0 yields 101 and steps is 10, 10.1 becomes 11 and steps2 is 9.
            int steps2 = 0;
            if (steps != null) {
                IntRange intRange = new IntRange((int) range.start, (int) range.end, 1);
                float totalSteps = (float) kotlin.collections.a.H0(intRange) / steps.intValue();
                steps2 = (int) (float) Math.ceil(totalSteps) - 2;
            }

            androidx.compose.material3.k sliderColors = androidx.compose.material3.k.a;
            PolicyConfig policyConfig = ThemeLocal.LOCAL;
            // Theme primary fills the first two color arguments, and onSurface at alpha 0.38 fills
            // the fifth and sixth.
            SliderColorSet colorsA = androidx.compose.material3.k.e(((ThemeColors) composer2.consume(policyConfig)).primary(),
                    ((ThemeColors) composer2.consume(policyConfig)).primary(),
                    0L, 0L,
                    ColorValue.withAlpha(0.38f, ((ThemeColors) composer2.consume(policyConfig)).onSurface()),
                    ColorValue.withAlpha(0.38f, ((ThemeColors) composer2.consume(policyConfig)).onSurface()),
                    0L, composer2, 924);

            Modifier2 sliderModifier = CoroutineScopeFactory.enabledModifier(fillWidth, false, null, 2);
            // Only the EMPTY check guards this slot, so the SoloModuleInitializer of kind 28 is
            // created once and then kept.
            Object onDoneObject = composer2.rememberedValue();
            if (onDoneObject == key) {
                SoloModuleInitializer init = new SoloModuleInitializer(28);
                composer2.updateRememberedValue(init);
                onDoneObject = init;
            }
            Mapper onDoneMapper = (Mapper) onDoneObject;

            // Both lambdas use fixed integer keys: labelContent captures enabled, textStyle and
            // tintValue, and tickContent captures tickCount and enabled.
            androidx.compose.runtime.internal.a labelContent = CloseableUtil.composableLambda(1419747432, new StateContentLambda(enabled, textStyle, tintValue, 1), composer2);
            androidx.compose.runtime.internal.a tickContent = CloseableUtil.composableLambda(665723143, new FlagContentLambda(tickCount, enabled, 2), composer2);

            // The slider's callback is onDoneMapper; onValueChange reaches only the semantics
            // action and KeyNavigationHandler.
            androidx.compose.material3.n.b(value,
                    onDoneMapper,
                    sliderModifier,
                    enabled,
                    colorsA,
                    null,
                    steps2,
                    labelContent,
                    tickContent,
                    range,
                    composer2, 905970096, 0, 80);

            // Closes the box node, then the column node.
            composer2.endGroup(true);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
