/*
 * Draws a themed surface in a composable. renderSurface sets change bits for its arguments and
 * skips when none changed. Otherwise it picks an interaction channel, derives a content alpha from
 * the enabled flag and two interaction states, and provides content color and elevation to a
 * composable lambda that draws the surface. It then attaches a callback that reruns it with the
 * same arguments. elevatedColor tints the theme surface by tonal elevation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public abstract class SurfaceContent {

    public static final int[] elevationLevels = {23, 66, 160};

    /**
     * Composition local for the current absolute elevation as a Dp. renderSurface reads it and
     * provides it again to its content.
     */
    public static final PolicyConfig LocalElevationOverlay = new PolicyConfig(0, new DefaultValueFactory(16));

    public static final void renderSurface(Modifier2 modifier2, boolean enabled, Shape shape, long containerColor, long contentColorValue, float tonalElevation, Elevation elevation, ContentColor contentColor, EventChannel eventChannel, androidx.compose.runtime.internal.a contentLambda, Composer composer, int snapshotMask, int contentMask) {
        EventChannel channel = eventChannel;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-813380697);
        int dirty;
        // Each slot has a pair of bits. When the caller left a pair at zero, it is filled with the
        // changed value (4, 32, 256 and so on) or the same value (2, 16, 128 and so on). For
        // example, an unchanged modifier sets bit value 2.
        if ((snapshotMask & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | snapshotMask;
        } else {
            dirty = snapshotMask;
        }
        if ((snapshotMask & 48) == 0) {
            // This slot and the last one check constants (false and 0.0f), not parameters, so they
            // always report unchanged after the first composition.
            dirty |= composerImpl.changed(false) ? 32 : 16;
        }
        if ((snapshotMask & 384) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((snapshotMask & 3072) == 0) {
            dirty |= composerImpl.changed(shape) ? 2048 : 1024;
        }
        if ((snapshotMask & 24576) == 0) {
            dirty |= composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        if ((snapshotMask & 196608) == 0) {
            dirty |= composerImpl.changed(contentColorValue) ? 131072 : 65536;
        }
        if ((snapshotMask & 1572864) == 0) {
            dirty |= composerImpl.changed(tonalElevation) ? 1048576 : 524288;
        }
        if ((snapshotMask & 12582912) == 0) {
            dirty |= composerImpl.changed(elevation) ? 8388608 : 4194304;
        }
        if ((snapshotMask & 100663296) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 67108864 : 33554432;
        }
        if ((snapshotMask & 805306368) == 0) {
            dirty |= composerImpl.changed(0.0f) ? 536870912 : 268435456;
        }
        int contentDirty;
        if ((contentMask & 6) == 0) {
            contentDirty = (composerImpl.changed(eventChannel) ? 4 : 2) | contentMask;
        } else {
            contentDirty = contentMask;
        }
        if ((contentMask & 48) == 0) {
            contentDirty |= composerImpl.changedInstance(contentLambda) ? 32 : 16;
        }
        // 306783378 is the sum of the ten same bits (2 + 16 + … + 268435456), and the mask adds
        // bit 0. Equality means bit 0 is clear and every slot reported no change; 19 and 18 play
        // the same role for the two content slots. For example, if modifier changed, its 2 bit is
        // clear and the surface is redrawn.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (contentDirty & 19) != 18)) {
            // Without a caller channel, a remembered one is reused, or one is obtained from
            // rememberInteractionSource when the slot is empty. The empty group in the other
            // branch uses its own key so each branch keeps a stable group.
            if (eventChannel == null) {
                composerImpl.startReplaceableGroup(781552596);
                Object remembered = composerImpl.rememberedValue();
                channel = (EventChannel) (remembered == ComposeDefaults.EMPTY ? StringFormatter.rememberInteractionSource(composerImpl) : remembered);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(25210723);
                composerImpl.endReplaceableGroup(false);
            }
            MutableState mutableState = androidx.compose.foundation.interaction.a.a(channel, composerImpl, 0);
            State2 secondState = androidx.compose.foundation.interaction.a.b(channel, composerImpl);
            boolean isPressed = ((Boolean) mutableState.getValue()).booleanValue();
            boolean isHovered = ((Boolean) secondState.getValue()).booleanValue();
            // When disabled, the alpha is 0.8 if either interaction state is true and 0.6
            // otherwise; when enabled, it is 1.0.
            float contentAlpha = ((!enabled && isHovered) || (!enabled && isPressed)) ? 0.8f : enabled ? 1.0f : 0.6f;
            ColorStop[] colorStopArr = new ColorStop[2];
            PolicyConfig localElevationOverlay2 = LocalElevationOverlay;
            // The inherited elevation plus 0 is provided again, so this surface adds no elevation
            // of its own.
            float absoluteElevation = ((Dp) composerImpl.consume(localElevationOverlay2)).value + 0.0f;
            colorStopArr[0] = ColorProvider.INSTANCE.provides(new ColorValue(contentColorValue));
            colorStopArr[1] = localElevationOverlay2.provides(new Dp(absoluteElevation));

            RoomFlows.renderContent(colorStopArr, CloseableUtil.composableLambda(-1992904601, new SurfaceContentLambda(containerColor, modifier2, tonalElevation, channel, shape, contentColor, elevation, contentAlpha, mutableState, enabled, contentLambda), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        // With no scope returned there is nothing to attach. Otherwise the callback reruns with
        // the original arguments, including a null channel, so the remembered-channel lookup
        // repeats.
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        RenderSurfaceCallback block = new RenderSurfaceCallback(modifier2, enabled, shape, containerColor, contentColorValue, tonalElevation, elevation, contentColor, eventChannel, contentLambda, snapshotMask, contentMask);
        scopeUpdateEndRestartGroup.block = block;
    }

    /**
     * Only a background equal to the theme surface is tinted. Zero elevation returns the plain
     * surface; otherwise surfaceTint with alpha (ln(e + 1) × 4.5 + 2) / 100 is composited over the
     * surface. For example, e = 3 gives ln 4 ≈ 1.386 and an alpha of about 0.082. Any other
     * background is returned unchanged.
     */
    public static final long elevatedColor(long backgroundColor, float tonalElevation, ComposerImpl composer) {
        PolicyConfig local = LocalColorScheme.CURRENT;
        long surface = ((ThemeColors) composer.consume(local)).surface();
        int stableFlags = ColorValue.stableFlags;
        if (ColorComparator.equal(backgroundColor, surface)) {
            composer.startReplaceableGroup(117557530);
            ThemeColors themeColors = (ThemeColors) composer.consume(local);
            long color = Dp.equalTo(tonalElevation, 0.0f) ? themeColors.surface() : ColorFactory.compositeOver(ColorValue.withAlpha(((((float) Math.log(tonalElevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f, ((ColorValue) ((StateValue) themeColors.surfaceTint).getValue()).value), themeColors.surface());
            composer.endReplaceableGroup(false);
            return color;
        }
        composer.startReplaceableGroup(117637169);
        composer.endReplaceableGroup(false);
        return backgroundColor;
    }
}
