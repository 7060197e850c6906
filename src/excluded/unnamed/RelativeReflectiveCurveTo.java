/*
 * Value object for four float offsets, two x/y pairs, passed to AbstractTransform with the
 * argument 2. It provides field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends AbstractTransform {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * Parameters come in the order dx1, dy1, dx2, dy2, while the fields are declared dx1, dx2,
     * dy1, dy2; the constructor maps them by name.
     */
    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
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
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the Float.hashCode values used in hashCode.
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order dx1, dy1, dx2, dy2, each step using the multiplier 31.
        return Float.hashCode(this.dy2) + StringFormatter.hashFloatInto(this.dx2, StringFormatter.hashFloatInto(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return StringFormatter.appendFloatThenChar(sb, this.dy2, ')');
    }
}
