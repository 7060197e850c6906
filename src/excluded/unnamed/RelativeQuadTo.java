/*
 * Immutable value that describes a quadratic segment by two relative offsets, with equality,
 * hashing and a readable string over all four floats.
 */
package unnamed;

public final class RelativeQuadTo extends AbstractTransform {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * Arguments come in dx1, dy1, dx2, dy2 order, which differs from the order of the field
     * declarations.
     */
    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare counts NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 and then dx2 through hashAccumulate, and
        // adds dy2's hash last.
        return Float.hashCode(this.dy2) + StringFormatter.hashAccumulate(this.dx2, StringFormatter.hashAccumulate(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return StringFormatter.appendClosing(sb, this.dy2, ')');
    }
}
