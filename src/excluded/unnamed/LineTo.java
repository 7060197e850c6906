/*
 * Immutable point command holding x and y, which passes 3 to the AbstractTransform constructor.
 * Equality and hashing use only the two coordinates.
 */
package unnamed;

public final class LineTo extends AbstractTransform {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, lineTo.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*hash(x)+hash(y), so swapping x and y usually changes it.
        int result = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        float x = this.x;
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(x);
        sb.append(", y=");
        return StringFormatter.finishWith(sb, this.y, ')');
    }
}
