/*
 * An immutable value holding one y coordinate, with equality, hashing and text built on it.
 */
package unnamed;

public final class VerticalTo extends AbstractTransform {
    public final float y;

    public VerticalTo(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return this == obj || ((obj instanceof VerticalTo) && Float.compare(this.y, ((VerticalTo) obj).y) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}
