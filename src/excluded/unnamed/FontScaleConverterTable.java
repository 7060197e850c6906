/*
 * Converts font sizes between sp and dp through two parallel lookup tables of equal, nonzero
 * length. The two conversion methods pass the tables to g67.v in opposite orders. equals, hashCode
 * and toString all work on the array contents rather than the array identities.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverterTable implements cq1 {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverterTable(float[] fromSp, float[] toDp) {
        // Mismatched lengths are rejected first and an empty table second; both use the same
        // message.
        if (fromSp.length != toDp.length) {
            ue1.j("Array lengths must match and be nonzero");
            throw null;
        }
        if (fromSp.length != 0) {
            this.fromSpValues = fromSp;
            this.toDpValues = toDp;
        } else {
            ue1.j("Array lengths must match and be nonzero");
            throw null;
        }
    }

    @Override
    public final float a(float f) {
        // Performs the same lookup as b with the two tables swapped.
        return g67.v(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float b(float f) {
        return g67.v(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverterTable)) {
            return false;
        }
        FontScaleConverterTable other = (FontScaleConverterTable) obj;
        // Equality compares the tables element by element, so separately built tables with the
        // same values are equal.
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines the content hashes as 31 times the fromSp hash plus the toDp hash, matching
        // equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);
        string.getClass();
        String string2 = Arrays.toString(this.toDpValues);
        string2.getClass();
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
