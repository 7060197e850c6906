/*
 * Value object holding one horizontal offset, compared and hashed by that float alone and printed
 * as HorizontalTo(x=...).
 */
package unnamed;

public final class HorizontalTo extends AbstractTransform {
    public final float offset;

    public HorizontalTo(float offset) {
        super(3);
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, which matches
            // Float.hashCode below.
            return obj instanceof HorizontalTo && Float.compare(this.offset, ((HorizontalTo) obj).offset) == 0;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("HorizontalTo(x="), this.offset, ')');
    }
}
