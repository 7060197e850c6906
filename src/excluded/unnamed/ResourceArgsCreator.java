/*
 * Implements a RectScaler that returns the same size whatever rectangle it is given. Equality
 * compares sizes with ==, the hash is taken over the boxed size, and toString appends the suffix
 * "px" to the size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ResourceArgsCreator implements RectScaler {
    public final float size;

    public ResourceArgsCreator(float size) {
        this.size = size;
    }

    @Override
    public final float computeScale(RectF rectF) {
        // The rectangle is ignored.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceArgsCreator)) {
            return false;
        }
        // Primitive == means two separate instances holding NaN are never equal.
        return this.size == ((ResourceArgsCreator) obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public final String toString() {
        return StringFormatter.appendFloatThenString(new StringBuilder(), this.size, "px");
    }
}
