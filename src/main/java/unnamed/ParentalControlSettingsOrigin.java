/*
 * Stateless marker value with one shared instance; every instance equals every other.
 */
package unnamed;

public final class ParentalControlSettingsOrigin {
    public static final ParentalControlSettingsOrigin instance = new ParentalControlSettingsOrigin();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ParentalControlSettingsOrigin);
    }

    @Override
    public final int hashCode() {
        // A constant hash, in line with equals treating every instance of the class as equal.
        return -758369138;
    }

    @Override
    public final String toString() {
        return "ParentalControlSettingsOrigin";
    }
}
