/*
 * Drives a window-insets animation one frame at a time. On each ValueAnimator update it pushes the
 * raw fraction into the shared animation state, reads back the interpolated fraction, and builds
 * an insets snapshot from the start and end insets of the types in typeMask. It then dispatches
 * that snapshot down the view tree together with the state. Types outside the mask are copied from
 * the start insets, and one of several builder classes is chosen by SDK level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class WindowInsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimationState state;
    public final InsetsSnapshot startInsets;
    public final InsetsSnapshot endInsets;
    public final int typeMask;
    public final View view;

    public WindowInsetsAnimationListener(
            InsetsAnimationState state,
            InsetsSnapshot startInsets,
            InsetsSnapshot endInsets,
            int typeMask,
            View view) {
        this.state = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // setFraction must run before getInterpolatedFraction so that the value read back reflects
        // this frame.
        float animatedFraction = animation.getAnimatedFraction();
        InsetsAnimationImpl animationImpl = state.impl;
        animationImpl.setFraction(animatedFraction);
        float interpolatedFraction = animationImpl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsHelper.insetsInterpolator;

        // Start building new insets with the start insets
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsBuilder builder;
        // SDK levels are checked from the newest down, so the device gets the highest matching
        // builder, and anything below 29 uses the legacy builder.
        if (sdkInt >= 36) {
            builder = new InsetsBuilderApi36(startInsets);
        } else if (sdkInt >= 35) {
            builder = new InsetsBuilderApi35(startInsets);
        } else if (sdkInt >= 34) {
            builder = new InsetsBuilderApi34(startInsets);
        } else if (sdkInt >= 31) {
            builder = new InsetsBuilderApi31(startInsets);
        } else if (sdkInt >= 30) {
            builder = new InsetsBuilderApi30(startInsets);
        } else if (sdkInt >= 29) {
            builder = new InsetsBuilderApi29(startInsets);
        } else {
            builder = new InsetsBuilderLegacy(startInsets);
        }

        // Then lerp each type present in the mask from the start insets to their respective
        // end insets
        for (int i = 1; i <= 512; i = i << 1) {
            // The loop visits the ten single-bit types from 1 through 512, so bits of typeMask
            // above 512 are never examined.
            if ((typeMask & i) == 0) {
                // Types outside the mask keep their start insets
                builder.setInsets(i, startInsets.impl.getInsets(i));
            } else {
                InsetValues startInsetsForType = startInsets.impl.getInsets(i);
                InsetValues endInsetsForType = endInsets.impl.getInsets(i);

                // Each side is the start-minus-end difference scaled by 1 - interpolatedFraction,
                // plus 0.5, then cast: start 100, end 0 and fraction 0.25 give 75.5, which becomes
                // 75, and fraction 1 gives 0. The cast truncates toward zero, so a negative
                // difference rounds differently: -74.5 becomes -74, not -75.
                int left =
                        (int)
                                ((1f - interpolatedFraction) * (startInsetsForType.left
                                                - endInsetsForType.left)
                                        + 0.5);
                int top =
                        (int)
                                ((1f - interpolatedFraction) * (startInsetsForType.top
                                                - endInsetsForType.top)
                                        + 0.5);
                int right =
                        (int)
                                ((1f - interpolatedFraction) * (startInsetsForType.right
                                                - endInsetsForType.right)
                                        + 0.5);
                int bottom =
                        (int)
                                ((1f - interpolatedFraction) * (startInsetsForType.bottom
                                                - endInsetsForType.bottom)
                                        + 0.5);

                // The four scaled differences are passed to InsetsSnapshot.inset along with this
                // type's start insets.
                builder.setInsets(
                        i, InsetsSnapshot.inset(startInsetsForType, left, top, right, bottom));
            }
        }

        // Dispatch the new insets down the view tree
        InsetsSnapshot insets = builder.build();
        // The list passed here holds only this animation's state.
        InsetsHelper.dispatch(view, insets, Collections.singletonList(state));
    }
}
