/*
 * Packs a text size into one long. The low 32 bits hold the float value, and bits 32 to 39 hold a
 * type index where 0 is unspecified, 1 is sp and 2 is em. The static helpers read these parts, and
 * each instance wraps one packed value.
 */
package unnamed;

public final class TextUnit {
    public static final TextUnitType[] unitTypes = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSPECIFIED = AttributeToken.pack(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final long getType(long value) {
        // The type byte must be 0, 1 or 2, the only indices unitTypes has.
        return unitTypes[(int) ((value & 0xff00000000L) >>> 32)].type;
    }

    public static final float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    public static final boolean isEm(long value) {
        return (value & 0xff00000000L) == 8589934592L;
    }

    public static String toDisplayString(long value) {
        long type = getType(value);
        if (TextUnitType.areEqual(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.areEqual(type, 4294967296L)) {
            // Type 1 with the value bits of 16f gives "16.0.sp".
            return getValue(value) + ".sp";
        }
        if (TextUnitType.areEqual(type, 8589934592L)) {
            return getValue(value) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the raw bits, so two NaN values with identical bits are equal.
        if (obj instanceof TextUnit) {
            long otherValue = ((TextUnit) obj).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
