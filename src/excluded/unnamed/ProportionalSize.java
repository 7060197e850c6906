/*
 * Scales by a fixed fraction of the shorter side of a rectangle. Equality is by that fraction, and
 * the text form is a whole percentage.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Computes size relative to the smaller dimension of the given rect.
 */
public final class ProportionalSize implements RectScaler
{
    public final float fraction;

    public ProportionalSize(float fraction)
    {
        this.fraction = fraction;
    }

    @Override
    public final float computeScale(RectF referenceBounds)
    {
        // For example, fraction 0.5 on a 200 by 100 rect gives 0.5 * 100 = 50.
        return fraction * Math.min(referenceBounds.width(), referenceBounds.height());
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProportionalSize)) {
            return false;
        }
        ProportionalSize other = (ProportionalSize) o;
        return fraction == other.fraction;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{Float.valueOf(fraction)});
    }

    @Override
    public final String toString()
    {
        // The fraction is turned into a whole percent, truncated toward zero, and passed with "%".
        // For example, 0.125 gives (int) 12.5 = 12.
        return ScopeResolver.appendAndBuild(new StringBuilder(), (int) (fraction * 100f), "%");
    }
}
