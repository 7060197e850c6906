package unnamed;

/**
 * Describes a shadow by its color, offset and blur radius.
 */
public final class Shadow {

    /**
     * The color of the shadow, packed as a long.
     */
    public final long color;

    /**
     * The offset of the shadow, packed as a long.
     */
    public final long offset;

    /**
     * The blur radius of the shadow, or 0 for a hard shadow.
     */
    public final float blurRadius;


    /**
     * [color] Color that the shadow will be drawn with
     *
     * [offset] The displacement of the shadow from the casting element.
     *
     * [blurRadius] The blur radius of the shadow.
     */
    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object o)  {
        if (this == o) return true;
        if (!(o instanceof Shadow)) return false;
        Shadow other = (Shadow) o;
        // Colors and offsets are compared through helpers rather than raw bits, while the blur
        // radius uses plain float equality.
        return ColorComparator.isSameColor(this.color, other.color)
            && OffsetUtils.isSameOffset(this.offset, other.offset)
            && (this.blurRadius == other.blurRadius);
    }

    @Override
    public final int hashCode() {
        // Combines color, offset and blur radius with multiplier 31; any field compared in equals
        // must stay part of this hash.
        int result = Long.hashCode(color) * 31;
        result = ScopeResolver.hashLong(offset, result, 31);
        return Float.hashCode(blurRadius) + result;
    }

    @Override
    public final String toString() {
        // Produces text like "Shadow(color=..., offset=..., blurRadius=2.0)".
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ScopeResolver.appendColor(color, builder, ", offset=");
        return StringBuilders.appendFloatAndChar(builder.append(OffsetUtils.format(offset)).append(", blurRadius="), blurRadius, ')');
    }

    // Opaque black, no offset, no blur
    public final static Shadow DEFAULT = new Shadow(ColorValue.fromArgb(4278190080L), 0L, 0.0f);
}
