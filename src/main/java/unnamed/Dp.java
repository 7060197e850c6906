/*
 * Wraps a float as a comparable value whose text form ends in .dp; NaN prints as Dp.Unspecified.
 * Ordering and equality use different rules.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    // NaN values compare as equal to everything.
    public static int compareValues(float first, float second) {
        return !Float.isNaN(first) && !Float.isNaN(second) ? Float.compare(first, second) : 0;
    }

    /**
     * Float.compare treats NaN as equal to NaN and -0f as below 0f, so valuesEqual(0f, -0f) is
     * false and valuesEqual(NaN, NaN) is true.
     */
    public static final boolean valuesEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String valueToString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // Example: 16f gives "16.0.dp".
        return value + ".dp";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-Dp argument throws ClassCastException.
        float other = ((Dp) obj).value;
        return compareValues(this.value, other);
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses the same Float.compare rule as valuesEqual, which matches Float.hashCode, so equal
        // values always share a hash. compareTo, by contrast, returns 0 for NaN.
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return valueToString(this.value);
    }
}
