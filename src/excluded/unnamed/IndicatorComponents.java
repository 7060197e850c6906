/*
 * Composes a circular and a linear animated progress indicator, plus two draw helpers. Both
 * composables start a restart group, fold parameter changes into dirty flags and resolve defaults.
 * Each then remembers a drawer that is rebuilt only when its inputs change, emits it through
 * ContentBlock, and gives the restart scope a restarter holding the current arguments.
 * circularIndicator drives its drawer from three animations on one remembered transition;
 * actionTrack first remembers a stop-indicator lambda, a progress lambda and semantics.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class IndicatorComponents {

    public static final Easing DefaultIndicatorSpec = IndicatorEasings.keyframeEasing;

    public static final void circularIndicator(Modifier2 modifier, long value, float strokeWidth, long value2, int strokeCap, float gapSize, Composer value3, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) value3;
        composerImpl.startRestartGroup(333154241);
        // Bit 0 of defaults selects the default modifier; in that case 6 is ORed into changed and
        // composerImpl.changed(modifier) is not called.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedLong(value) ? 32 : 16;
        }
        // Example with changed = 0, defaults = 0 and nothing changed: dirty = 2 | 16 = 0x12, then
        // 0x592, then 0x36592. Masked with 0x12493 that is 0x12492 = 74898, so shouldRun is false.
        // If modifier and value both changed, dirty = 0x24 leads to 0x365A4, which masks to
        // 0x12480, so the group runs.
        int dirtyAll = 0x36000 | ((changed & 0xc00) == 0 ? dirty | 0x580 : dirty | 0x180);
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composerImpl.startDefaults();
            int dirtyResolved;
            // Bit 0 of changed together with valid defaults keeps the passed arguments. Otherwise
            // stroke width and gap become 4.0, cap becomes 1 and value2 the default track color;
            // the modifier becomes EmptyModifier only if defaults bit 0 is set.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyResolved = dirtyAll & ~0x1c00;
            } else {
                currentModifier = modifierDefault != 0 ? ListItemModifier.EmptyModifier : currentModifier;
                value2 = ColorConstants.defaultTrackColor;
                gapSize = 4.0F;
                dirtyResolved = dirtyAll & ~0x1c00;
                strokeWidth = 4.0F;
                strokeCap = 1;
            }
            composerImpl.endDefaults();
            // Stroke width is converted to pixels with the Density read from the composition
            // local.
            float strokePx = ((Density) composerImpl.consume(androidx.compose.ui.platform.l.h)).toPx(strokeWidth);
            StrokeStyle strokeStyle = new StrokeStyle(strokePx, 0.0F, strokeCap, 0, 26);
            Object remembered = composerImpl.rememberedValue();
            EmptySlot empty = ComposeDefaults.EMPTY;
            // Created only when the slot is EMPTY, so one transition survives recompositions and
            // feeds the three animations below.
            if (remembered == empty) {
                remembered = new androidx.compose.animation.core.c();
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.animation.core.c transition = (androidx.compose.animation.core.c) remembered;
            transition.a(composerImpl, 0);
            ValueState globalRotation = CoroutineLauncher.rememberSpringState(transition, 0.0F, 1080.0F,
                    URUtils.infiniteRepeatable(URUtils.tween(6000, 2, AnimationEasings.defaultEasing), 0L, 6), composerImpl);
            // The keyframes for the 0 to 360 rotation come from invoking MultiTaskFunction(22) on
            // an empty KeyframesConfig.
            MultiTaskFunction rotationBuilder = new MultiTaskFunction(22);
            KeyframesConfig rotationKeyframes = new KeyframesConfig();
            rotationBuilder.invoke(rotationKeyframes);
            ValueState additionalRotation = CoroutineLauncher.rememberSpringState(transition, 0.0F, 360.0F,
                    URUtils.infiniteRepeatable(new KeyframesSpec(rotationKeyframes), 0L, 6), composerImpl);
            KeyframesConfig sweepKeyframes = new KeyframesConfig();
            // Over a 6000 duration the sweep has a keyframe of 0.87 at 3000, eased by
            // DefaultIndicatorSpec, and 0.1 at 6000, starting from 0.1.
            sweepKeyframes.durationMillis = 6000;
            sweepKeyframes.at(0.87F, 3000).easing = IndicatorComponents.DefaultIndicatorSpec;
            sweepKeyframes.at(0.1F, 6000);
            ValueState progressSweep = CoroutineLauncher.rememberSpringState(transition, 0.1F, 0.87F,
                    URUtils.infiniteRepeatable(new KeyframesSpec(sweepKeyframes), 0L, 6), composerImpl);
            Modifier2 sizedModifier = androidx.compose.foundation.layout.b.i(SemanticsModifiers.semantics(currentModifier, true, new MultiTaskFunction(23)), 40.0F);
            // Non-short-circuit | makes every changed call run on each pass. For the value term:
            // with no value bits in 0x70, 0 ^ 0x30 = 48 > 32, so changedLong(value) decides; value
            // bits equal to 32 count as changed outright.
            boolean invalid = composerImpl.changed(progressSweep) | (0xe000 & dirtyResolved) == 16384 | (0x70000 & dirtyResolved) == 131072 | (dirtyResolved & 0x380) == 256 | composerImpl.changed(globalRotation)
                    | composerImpl.changed(additionalRotation) | composerImpl.changedLong(value2) | composerImpl.changedInstance(strokeStyle) | ((dirtyResolved & 0x70 ^ 0x30) > 32 && composerImpl.changedLong(value) || (dirtyResolved & 0x30) == 32);
            Object drawBlock = composerImpl.rememberedValue();
            if (invalid || drawBlock == empty) {
                CircularIndicatorDrawer drawer = new CircularIndicatorDrawer(progressSweep, strokeCap, gapSize, strokeWidth, globalRotation, additionalRotation, value2, strokeStyle, value);
                composerImpl.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            CoroutineLauncher.ContentBlock(0, composerImpl, (Mapper) drawBlock, sizedModifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the arguments as they stand after defaults were applied, together with the
            // original changed and defaults.
            scope.block = new CircularIndicatorRestarter(currentModifier, value, strokeWidth, value2, strokeCap, gapSize, changed, defaults);
        }
    }

    public static final void actionTrack(Function0 appIcon, Modifier2 modifier2, long color, long trackColor, int strokeCap, float gapSize, Mapper mapper, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339970038);
        // Flag slots: appIcon 0x6 (4 for a new instance, 2 for the same), color 0x380 (256
        // changed, 128 not), trackColor 0x1c00 (2048 changed, 1024 not); 0xb6000 is always ORed
        // in.
        int dirty = changed | (composerImpl.changedInstance(appIcon) ? 4 : 2) | (composerImpl.changedLong(color) ? 256 : 128) | (composerImpl.changedLong(trackColor) ? 2048 : 1024) | 0xb6000;
        Mapper resultStopIndicator;
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            EmptySlot empty = ComposeDefaults.EMPTY;
            Mapper stopIndicator;
            int dirtyResolved;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                stopIndicator = mapper;
                dirtyResolved = dirty & ~0x380000;
            } else {
                // With color bits 256: 0x100 ^ 0x180 = 128, which is not above 256, but 0x100 &
                // 0x180 = 256, so colorChanged is 1; color bits 128 give 0. In this branch the
                // passed mapper is replaced by the remembered ColorDrawLambda, and cap and gap
                // become 1 and 4.0.
                int colorChanged = (dirty & 0x380 ^ 0x180) > 256 && composerImpl.changedLong(color) || (dirty & 0x180) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (colorChanged != 0 || remembered == empty) {
                    remembered = new ColorDrawLambda(color, 6);
                    composerImpl.updateRememberedValue(remembered);
                }
                stopIndicator = (Mapper) remembered;
                dirtyResolved = dirty & ~0x380000;
                strokeCap = 1;
                gapSize = 4.0F;
            }
            composerImpl.endDefaults();
            // Bits 0xe equal 4 only when changedInstance(appIcon) saw a new instance, which forces
            // a new ProgressLambda.
            int progressChanged = (dirtyResolved & 0xe) == 4 ? 1 : 0;
            Object rememberedProgress = composerImpl.rememberedValue();
            if (progressChanged != 0 || rememberedProgress == empty) {
                rememberedProgress = new ProgressLambda(3, appIcon);
                composerImpl.updateRememberedValue(rememberedProgress);
            }
            Function0 coercedProgress = (Function0) rememberedProgress;
            Modifier2 boundsModifier = modifier2.then(IndicatorModifiers.semanticsBounds);
            boolean progressLambdaChanged = composerImpl.changed(coercedProgress);
            Object rememberedSemantics = composerImpl.rememberedValue();
            if (progressLambdaChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ProgressSemantics(1, coercedProgress);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            Modifier2 sizedModifier = androidx.compose.foundation.layout.b.j(SemanticsModifiers.semantics(boundsModifier, true, (Mapper) rememberedSemantics), 240.0F, 4.0F);
            boolean progressStillChanged = composerImpl.changed(coercedProgress);
            boolean invalid = ((dirtyResolved & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedLong(trackColor) || (dirtyResolved & 0xc00) == 2048) | progressStillChanged
                    | ((dirtyResolved & 0x380 ^ 0x180) > 256 && composerImpl.changedLong(color) || (dirtyResolved & 0x180) == 256) | composerImpl.changed(stopIndicator);
            Object rememberedDraw = composerImpl.rememberedValue();
            Object drawBlock;
            if (!invalid && rememberedDraw != empty) {
                drawBlock = rememberedDraw;
                resultStopIndicator = stopIndicator;
            } else {
                // resultStopIndicator is set inside the argument list, so the restarter gets the
                // stop indicator drawn here.
                drawBlock = new LinearIndicatorDrawer(strokeCap, gapSize, coercedProgress, trackColor, color, resultStopIndicator = stopIndicator);
                composerImpl.updateRememberedValue(drawBlock);
            }
            CoroutineLauncher.ContentBlock(0, composerImpl, (Mapper) drawBlock, sizedModifier);
        } else {
            composerImpl.skipToGroupEnd();
            resultStopIndicator = mapper;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LinearIndicatorRestarter(appIcon, modifier2, color, trackColor, strokeCap, gapSize, resultStopIndicator, changed);
        }
    }

    public static final void drawRoundedLine(DrawScope drawScope, float value, float value2, long color, StrokeStyle strokeStyle) {
        // The arc is inset by half the stroke on each side, with offset and size each packed as
        // two raw float bits in one long (high 32, low 32). Width 40 with stroke 4 gives inset 2
        // and diameter 36. Only the width, the high half of getSize, is used.
        float inset = strokeStyle.width / 2.0F;
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0F * inset;
        drawScope.drawArc(color, value, value2, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, strokeStyle);
    }

    public static final void drawSegmentedLine(DrawScope drawScope, float value, float value2, long color, float strokeWidth, int strokeCap) {
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float centerY = height / 2.0F;
        int ltr;
        if (drawScope.getLayoutDirection() == LayoutDirection.Ltr) {
            ltr = 1;
        } else {
            ltr = 0;
        }
        // value and value2 are fractions of the width, mirrored in RTL: width 100 with 0.2 and 0.5
        // gives 20 to 50 in LTR and 50 to 80 in RTL.
        float startX = (ltr != 0 ? value : 1.0F - value2) * width;
        float endX = (ltr != 0 ? value2 : 1.0F - value) * width;
        // Cap 0, or a box taller than it is wide, draws a plain cap-0 line with no clamping.
        if (strokeCap == 0 || height > width) {
            DrawScope.drawLineDefault(drawScope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, 496);
            return;
        }
        // keep the rounded caps inside the drawing bounds
        float halfStroke = strokeWidth / 2.0F;
        // With stroke 4 and width 100, both ends are clamped into 2 to 98, so a start of 0 becomes
        // 2.
        float maxX = width - halfStroke;
        if (startX < halfStroke) {
            startX = halfStroke;
        }
        if (startX > maxX) {
            startX = maxX;
        }
        if (endX < halfStroke) {
            endX = halfStroke;
        }
        // maxX becomes the end point: it takes endX unless endX is past the right limit.
        if (!(endX > maxX)) {
            maxX = endX;
        }
        // Nothing is drawn when value and value2 are equal.
        if (Math.abs(value2 - value) > 0.0F) {
            DrawScope.drawLineDefault(drawScope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, strokeCap, 480);
        }
    }
}
