/*
 * Holds animation state for a loading indicator. setFraction stores the fraction, copies it into
 * the shared IndicatorState as progressFraction, blends a color from the spec's color array into
 * that state, and invalidates the drawable when one is set.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorAnimator {
    public static final NamedProperty ANIMATION_FRACTION = new NamedProperty(Float.class, "animationFraction", 19);
    public static final BroadcastManager TIMING_CONVERTER = new BroadcastManager(1);
    public int indicatorIndex;
    public float progress;
    public float fraction;
    public ObjectAnimator animator;
    public MotionSpec motionSpec;
    public LoadingIndicatorSpec spec;
    public IndicatorDrawable indicator;
    public IndicatorState indicatorState;

    public final void setFraction(float f) {
        this.fraction = f;
        IndicatorState state = this.indicatorState;
        state.progressFraction = f;
        int i = this.indicatorIndex - 1;
        int[] iArr = this.spec.d;
        // Colors cycle through spec.d: the entry at indicatorIndex minus 1 and the next, wrapping.
        // E.g. indicatorIndex 2 with three colors blends entries 1 and 2 by f minus 1 clamped to
        // 0..1.
        int length = i % iArr.length;
        int length2 = (length + 1) % iArr.length;
        int i2 = iArr[length];
        int i3 = iArr[length2];
        state.color = ColorBlender.blend(Invalidator.clamp(f - i, 0.0f, 1.0f), i2, i3);
        Drawable indicatorDrawable = this.indicator;
        if (indicatorDrawable != null) {
            indicatorDrawable.invalidateSelf();
        }
    }
}
