/*
 * Two lookup tables, built once during class initialization, map stage-constant ordinals to fixed
 * case numbers. For ActiveStage, CREATED, STARTED and RESUMED become 1 to 3; for ClosedStage,
 * STOPPED and PAUSED become 1 and 2. Unlisted constants map to 0. A constant absent at run time is
 * skipped through the caught NoSuchFieldError.
 */
package unnamed;

import io.ellarix.sdk.compose.internal.ActiveStage;
import io.ellarix.sdk.compose.internal.ClosedStage;

public abstract class StageSwitchMaps {
    public static final int[] $SwitchMap$io$ellarix$sdk$compose$internal$ActiveStage;
    public static final int[] $SwitchMap$io$ellarix$sdk$compose$internal$ClosedStage;

    static {
        int[] activeStages = new int[ActiveStage.values().length];
        try {
            activeStages[ActiveStage.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            activeStages[ActiveStage.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            activeStages[ActiveStage.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$ellarix$sdk$compose$internal$ActiveStage = activeStages;
        int[] closedStages = new int[ClosedStage.values().length];
        try {
            closedStages[ClosedStage.STOPPED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            closedStages[ClosedStage.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$ellarix$sdk$compose$internal$ClosedStage = closedStages;
    }
}
