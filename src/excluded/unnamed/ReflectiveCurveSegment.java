/*
 * Immutable value of two points, (x1, y1) and (x2, y2), with equality, hashing and text over all
 * four coordinates.
 */
package unnamed;

public final class ReflectiveCurveSegment extends AbstractTransform {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveSegment)) {
            return false;
        }
        ReflectiveCurveSegment other = (ReflectiveCurveSegment) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
        return Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0;
    }

    public final int hashCode() {
        // Chains x1, y1 and x2 with multiplier 31 through combineHash, then adds y2's hash.
        return Float.hashCode(this.y2) + StringFormatter.combineHash(this.x2, StringFormatter.combineHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        // The builder holds everything up to y2=, and appendClosing receives y2 and the closing
        // parenthesis to finish the text.
        return StringFormatter.appendClosing(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }
}
