/*
 * Builds a lookup table indexed by the ordinal of each FrameworkSQLiteOpenHelper callback-name
 * constant. It maps configure, create, upgrade, downgrade and open to the case numbers 1 to 5 for
 * use in switch statements.
 */
package unnamed;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

public abstract class CallbackNameMapping {
    public static final int[] $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

	public CallbackNameMapping() {}

    static {
        // The array is sized from the enum as it exists at run time, so any constant not listed
        // below keeps 0, which matches no case number.
        int[] ordinals = new int[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.values().length];
        try {
            // Catching NoSuchFieldError lets a constant that is absent at run time just leave its
            // slot at 0 rather than failing class initialization; the same holds for each block
            // below.
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName = ordinals;
    }
}
