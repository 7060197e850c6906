/*
 * Switch lookup table that maps each paging LoadType ordinal to a fixed case number: REFRESH 1,
 * PREPEND 2 and APPEND 3.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        // Each entry is set in its own try, so a constant absent from the runtime enum leaves that
        // slot at 0 instead of failing class initialization.
        try {
            mapping[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$paging$LoadType = mapping;
    }
}
