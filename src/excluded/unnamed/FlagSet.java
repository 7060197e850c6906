/*
 * Wraps a sparse set of integer flags and moves it in and out of a Bundle as an integer list under
 * FIELD_FLAGS. fromBundle marks each listed flag true, toBundle writes one key per stored entry,
 * and a bundle without that list maps to the shared EMPTY instance.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class FlagSet {
    public static final FlagSet EMPTY;
    public static final String FIELD_FLAGS;
    public final SparseFlags flags;

    static {
        SparseBooleanArray flags = new SparseBooleanArray();
        CloseableUtil.checkState(!false);
        EMPTY = new FlagSet(new SparseFlags(flags));
        String tag = MediaUtils.TAG;
        // Base 36 of 0, so the bundle key is "0".
        FIELD_FLAGS = Integer.toString(0, 36);
    }

    public FlagSet(SparseFlags sparseFlags) {
        this.flags = sparseFlags;
    }

    public static FlagSet fromBundle(Bundle bundle) {
        ArrayList<Integer> flagList = bundle.getIntegerArrayList(FIELD_FLAGS);
        if (flagList == null) {
            return EMPTY;
        }
        SparseBooleanArray flags = new SparseBooleanArray();
        for (int i = 0; i < flagList.size(); i++) {
            // Every listed value is stored as true; a repeated value just sets the same key again.
            int flag = flagList.get(i).intValue();
            CloseableUtil.checkState(!false);
            flags.append(flag, true);
        }
        CloseableUtil.checkState(!false);
        return new FlagSet(new SparseFlags(flags));
    }

    /**
     * SparseBooleanArray.get returns false for a flag never added.
     */
    public final boolean contains(int i) {
        return this.flags.flags.get(i);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Integer> list = new ArrayList<>();
        int i = 0;
        while (true) {
            SparseFlags flags = this.flags;
            if (i >= flags.flags.size()) {
                break;
            }
            list.add(Integer.valueOf(flags.keyAt(i)));
            i++;
        }
        bundle.putIntegerArrayList(FIELD_FLAGS, list);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        return this.flags.equals(((FlagSet) obj).flags);
    }

    @Override
    public final int hashCode() {
        // Hashes the inner SparseBooleanArray while equals goes through SparseFlags.equals, so the
        // two must agree on when flag sets match.
        return this.flags.flags.hashCode();
    }
}
