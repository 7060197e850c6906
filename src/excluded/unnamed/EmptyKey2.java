/*
 * A field-less singleton key whose equality with another EmptyKey2 rests only on equalsNullable
 * over null pairs, and whose hash is built from a fixed array.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyKey2 {
    public static final EmptyKey2 INSTANCE = new EmptyKey2();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyKey2)) {
            return false;
        }

        // Once obj is known to be an EmptyKey2, the result depends only on what equalsNullable
        // returns for two nulls, five times over.
        return AppHelpers.equalsNullable(null, null) &&
                AppHelpers.equalsNullable(null, null) &&
                AppHelpers.equalsNullable(null, null) &&
                AppHelpers.equalsNullable(null, null) &&
                AppHelpers.equalsNullable(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean no = Boolean.FALSE;
        Object[] elements = new Object[] {
                no,
                no,
                null,
                no,
                no,
                null,
                null,
                null,
                null
        };
        // The array holds only constants, so every instance gets the same hash, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(elements);
    }
}
