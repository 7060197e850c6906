/*
 * Immutable command holding three relative x/y offset pairs, with value equality over all six
 * floats. equals, hashCode and toString walk the fields in the same order, dx1 through dy3. Two
 * commands built from the same arguments therefore compare equal and print the same.
 */
package unnamed;

public final class RelativeCurveTo extends AbstractTransform {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCurveTo)) {
            return false;
        } else {
            RelativeCurveTo that = (RelativeCurveTo)other;
            // Float.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0.
            // This matches Float.hashCode, so equal objects also hash alike.
            if (Float.compare(this.dx1, that.dx1) != 0) {
                return false;
            } else if (Float.compare(this.dy1, that.dy1) != 0) {
                return false;
            } else if (Float.compare(this.dx2, that.dx2) != 0) {
                return false;
            } else if (Float.compare(this.dy2, that.dy2) != 0) {
                return false;
            } else if (Float.compare(this.dx3, that.dx3) != 0) {
                return false;
            } else {
                return Float.compare(this.dy3, that.dy3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only the six fields that equals compares feed into the hash.
        int result = Float.hashCode(this.dx1);
        result = CoroutineUtils.combineHash(this.dy1, result * 31, 31);
        result = CoroutineUtils.combineHash(this.dx2, result, 31);
        result = CoroutineUtils.combineHash(this.dy2, result, 31);
        result = CoroutineUtils.combineHash(this.dx3, result, 31);
        return result + Float.hashCode(this.dy3);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        return CoroutineUtils.appendAndClose(builder, this.dy3, ')');
    }
}
