/*
 * Immutable value made of four floats, passed to the AbstractTransform base with 1. Equality
 * compares each field with Float.compare. The hash folds the four fields in order with multiplier
 * 31.
 */
package unnamed;

public final class FloatQuad extends AbstractTransform {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    /**
     * The parameters come in left, top, right, bottom order, which is not the field declaration
     * order, so callers must follow the parameter order.
     */
    public FloatQuad(float left, float top, float right, float bottom) {
        super(1);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatQuad)) {
            return false;
        }
        FloatQuad that = (FloatQuad) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, so equals
        // stays consistent with Float.hashCode.
        if (Float.compare(this.left, that.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, that.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, that.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, that.bottom) != 0) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from left times 31, mixes in top and then right through ObjectHelpers.mixFloat,
        // and adds bottom's hash last with no further multiply.
        int hash = Float.hashCode(this.left) * 31;
        hash = ObjectHelpers.mixFloat(this.top, hash, 31);
        hash = ObjectHelpers.mixFloat(this.right, hash, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("").append(this.left).append("").append(this.top).append("")
                .append(this.right).append("");
        return ObjectHelpers.appendAndClose(builder, this.bottom, ')');
    }
}
