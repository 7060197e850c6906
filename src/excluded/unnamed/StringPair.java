/*
 * Immutable pair of strings with value equality, where the key is required and the value may be
 * null. The static block also sets two short field-name constants.
 */
package unnamed;

import java.util.Objects;

public final class StringPair
{
    public static final String FIELD_KEY;
    public static final String FIELD_VALUE;

    public final String key;
    public final String value;

    static {
        // Reading a Defaults field makes sure that class is initialized first
        String defaultValue = Defaults.DEFAULT_VALUE;
        // Base 36 gives "0" and "1" for these two constants.
        FIELD_KEY = Integer.toString(0, 36);
        FIELD_VALUE = Integer.toString(1, 36);
    }

    public StringPair(String key, String value)
    {
        // key must be non-null; value may be null.
        this.key = Defaults.checkNotNull(key);
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            // Checks for the exact StringPair class rather than using instanceof; because the
            // class is final, both give the same answer.
            if (StringPair.class == clazz) {
                StringPair other = (StringPair)o;
                return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(value) + hash(key), with a null value hashing to 0. For example, a
        // null value gives just key.hashCode().
        int hashCode = Objects.hashCode(this.value);
        int n = 31 * hashCode;
        String key = this.key;
        return n + ((key != null) ? key.hashCode() : 0);
    }
}
