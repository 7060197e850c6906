/*
 * Interpolates with a quintic ease-out, (t - 1)^5 + 1, which maps 0 to 0 and 1 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    public final int kind;

    public DecelerateQuintInterpolator(int i) {
        this.kind = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        switch (this.kind) {
            default:
                // For example, 0.5 becomes -0.5, giving -0.03125 + 1 = 0.96875.
                f -= 1.0F;
                return (f * f * f * f * f) + 1.0f;
        }
    }
}
