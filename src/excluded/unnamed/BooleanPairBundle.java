/*
 * Holds two immutable boolean flags and writes them into an Android Bundle with a type tag. The
 * no-argument constructor gives the unset state, with both flags false; the one-argument
 * constructor sets the first flag to true and takes the second from the caller.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BooleanPairBundle extends Bundleable {
    public static final String FIRST_FLAG_KEY;
    public static final String SECOND_FLAG_KEY;
    public final boolean firstFlag;
    public final boolean secondFlag;

    static {
        // Reads KeyUtil first so that its static initializer has run.
        String name = KeyUtil.NAME;
        // Base-36 text of 1 and 2, so the keys are "1" and "2".
        FIRST_FLAG_KEY = Integer.toString(1, 36);
        SECOND_FLAG_KEY = Integer.toString(2, 36);
    }

    public BooleanPairBundle() {
        this.firstFlag = false;
        this.secondFlag = false;
    }

    public BooleanPairBundle(boolean secondFlag) {
        this.firstFlag = true;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean isSet() {
        // Only the first flag decides whether a value is set, so an instance built by either
        // constructor answers without reading the second flag.
        return this.firstFlag;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof BooleanPairBundle) {
            BooleanPairBundle that = (BooleanPairBundle) other;
            // Both flags must match for equality, which agrees with hashCode hashing the same two
            // flags.
            if (this.secondFlag == that.secondFlag) {
                if (this.firstFlag == that.firstFlag) {
                    equal = true;
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] { Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag) });
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes type tag 0 under the shared type key, next to the two flags.
        bundle.putInt(Bundleable.TYPE_KEY, 0);
        bundle.putBoolean(BooleanPairBundle.FIRST_FLAG_KEY, this.firstFlag);
        bundle.putBoolean(BooleanPairBundle.SECOND_FLAG_KEY, this.secondFlag);
        return bundle;
    }
}
