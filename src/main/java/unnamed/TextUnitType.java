/*
 * Wraps a long unit code. unitName maps 0 to "Unspecified", 1L << 32 to "Sp", 2L << 32 to "Em",
 * and any other value to "Invalid". Equality and hashing use the raw long, and toString returns
 * the unit name.
 */
package unnamed;

public final class TextUnitType {
    public final long packedValue;

    public TextUnitType(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares the raw values only, so two different values that both print "Invalid" are not
     * equal.
     */
    public static final boolean rawEquals(long value, long other) {
        if (value == other) {
            return true;
        }
        return false;
    }

    public static String unitName(long value) {
        if (rawEquals(value, 0)) {
            return "Unspecified";
        }
        if (rawEquals(value, 4294967296L)) {
            return "Sp";
        }
        if (rawEquals(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TextUnitType) && this.packedValue == ((TextUnitType) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return unitName(this.packedValue);
    }
}
