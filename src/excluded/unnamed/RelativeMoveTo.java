/*
 * An immutable value holding a float dx, dy offset pair. It passes 3 to its AbstractTransform
 * base, and its equality, hashing and text form are all based on both fields.
 */
package unnamed;

public final class RelativeMoveTo extends AbstractTransform {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }

        RelativeMoveTo that = (RelativeMoveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx, that.dx) != 0) {
            return false;
        }

        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(dx) + hash(dy), consistent with equals, so equal values hash
        // alike.
        int result = Float.hashCode(this.dx) * 31;
        return Float.hashCode(this.dy) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        sb.append(this.dy);
        sb.append(')');
        return sb.toString();
    }
}
