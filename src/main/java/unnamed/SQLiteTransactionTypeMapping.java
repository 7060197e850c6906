/*
 * Maps each enum ordinal to a case number: DEFERRED to 1, IMMEDIATE to 2 and EXCLUSIVE to 3. The
 * array is sized from values(), so any constant not listed keeps 0. Each store is guarded, so a
 * constant absent at run time leaves only its slot at 0 instead of failing static initialization.
 */
package unnamed;

import androidx.room.Transactor;

/**
 * Ordinal lookup table for switches over {@link Transactor.SQLiteTransactionType}.
 */
public abstract class SQLiteTransactionTypeMapping {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = mapping;
    }
}
