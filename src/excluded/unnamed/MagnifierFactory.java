/*
 * Creates platform Magnifier objects wrapped in MagnifierTransition, through one shared INSTANCE
 * that always reports itself active. With useDefaults the magnifier is built from the view alone;
 * otherwise size, corner radius and elevation are converted to pixels by the given density, and
 * each is set on a Magnifier.Builder only when present.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements ViewTransitionFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override // unnamed.ViewTransitionFactory
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.ViewTransitionFactory
    public final ViewTransition createTransition(View view, boolean useDefaults, long size, float cornerRadius, float elevation, boolean clippingEnabled, PixelDensity density, float initialZoom) {
        if (useDefaults) {
            return new MagnifierTransition(new Magnifier(view));
        }
        long sizePx = density.toPxSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // width and height are packed as float bits; this value (both halves NaN) means no size was given
        if (sizePx != 9205357640488583168L) {
            // The high 32 bits hold the width's float bits and the low 32 the height's; for 120.0f
            // and 48.0f this calls setSize(120, 48).
            int roundToInt = RoomFlows.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32)));
            int roundToInt2 = RoomFlows.roundToInt(Float.intBitsToFloat((int) (sizePx & 0xffffffffL)));
            builder.setSize(roundToInt, roundToInt2);
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        // Zoom is passed as given, not run through density.
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier build = builder.build();
        return new MagnifierTransition(build);
    }
}
