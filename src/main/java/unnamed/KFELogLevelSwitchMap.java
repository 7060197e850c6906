/*
 * Maps each KFELogLevel ordinal to a switch case number from 1 to 5, filled once at class load; a
 * slot left at 0 matches no case.
 */
package unnamed;

import com.syvitro.kfengine.KFELogLevel;

public abstract class KFELogLevelSwitchMap {
    public static final int[] $SwitchMap$com$syvitro$kfengine$KFELogLevel;

    static {
        // Sized from the enum's runtime values so every ordinal has a slot.
        int[] values = new int[KFELogLevel.values().length];
        try {
            // A NoSuchFieldError, raised if the loaded KFELogLevel lacks this constant, is
            // ignored, so that slot stays 0 and class initialization still succeeds.
            values[KFELogLevel.Debug.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[KFELogLevel.Trace.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[KFELogLevel.Warning.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[KFELogLevel.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[KFELogLevel.Info.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syvitro$kfengine$KFELogLevel = values;
    }
}
