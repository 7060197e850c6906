/*
 * Defines the singleton corner size LARGE, built with 32.0f, which prints as "Large".
 */
package unnamed;

public final class LargeCornerSize extends CornerSize {
    public static final LargeCornerSize LARGE = new LargeCornerSize(32.0f);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LargeCornerSize)) return false;

        // Any two LargeCornerSize objects are equal whatever their stored value, which keeps the
        // fixed hashCode consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return 721310477;
    }

    @Override
    public final String toString() {
        return "Large";
    }

    public LargeCornerSize(float value) {
        super(value);
    }
}
