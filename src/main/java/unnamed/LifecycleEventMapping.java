/*
 * Builds a table once, at class load, from Lifecycle.Event ordinal to case number: ON_START is 1,
 * ON_STOP is 2 and every other event is 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Maps each Lifecycle event ordinal to its switch case number.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded, so an event missing at run time skips its entry and does not
        // fail the load.
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
