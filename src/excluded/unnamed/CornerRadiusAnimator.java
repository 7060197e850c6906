/*
 * Animation update listener that reshapes a ClippableRoundedCornerLayout reached through
 * searchView. On each frame it builds eight radius values, each being AnimationMath.lerp of the
 * single startRadius and the matching startCorners entry at the animated fraction. It then passes
 * those values, with the edges of the fixed bounds rect, to the layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerRadiusAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.g searchView;
    public final float startRadius;
    public final float[] startCorners;
    public final Rect bounds;

    public CornerRadiusAnimator(com.google.android.material.search.g item, float startRadius, float[] startCorners, Rect bounds) {
        this.searchView = item;
        this.startRadius = startRadius;
        this.startCorners = startCorners;
        this.bounds = bounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        // startCorners must hold at least eight entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        float[] corners = this.startCorners;
        float startRadius = this.startRadius;
        float[] cornerRadii = {AnimationMath.lerp(startRadius, corners[0], animatedFraction),
                AnimationMath.lerp(startRadius, corners[1], animatedFraction),
                AnimationMath.lerp(startRadius, corners[2], animatedFraction),
                AnimationMath.lerp(startRadius, corners[3], animatedFraction),
                AnimationMath.lerp(startRadius, corners[4], animatedFraction),
                AnimationMath.lerp(startRadius, corners[5], animatedFraction),
                AnimationMath.lerp(startRadius, corners[6], animatedFraction),
                AnimationMath.lerp(startRadius, corners[7], animatedFraction)};
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.searchView.c;
        // Throws NullPointerException here if the layout is null, before any radii are applied.
        clippableRoundedCornerLayout.getClass();
        Rect rect = this.bounds;
        // The bounds rect is read again on each frame, so changes made to it elsewhere show on the
        // next update.
        clippableRoundedCornerLayout.a(rect.left, rect.top, rect.right, rect.bottom, cornerRadii);
    }
}
