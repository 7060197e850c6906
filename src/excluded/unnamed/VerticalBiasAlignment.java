package unnamed;

/**
 * Vertical alignment described by a bias.
 */
public final class VerticalBiasAlignment {
    public final float bias;

    public VerticalBiasAlignment(float bias) {
        this.bias = bias;
    }

    /**
     * Returns the offset of a child of the given size inside the given space.
     *
     * @param size Size occupied by the child
     * @param space Total space available
     */
    public final int align(int size, int space) {
        // With size 20 and space 100: bias -1 gives 0, bias 0 gives 40, bias 1 gives 80. When size
        // is larger than space the result is negative. Halves round up, so size 1 and space 2 at
        // bias 0 gives 1.
        return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof VerticalBiasAlignment)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBiasAlignment)object0).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
