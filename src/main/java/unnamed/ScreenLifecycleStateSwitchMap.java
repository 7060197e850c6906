/*
 * Gives each ScreenLifecycleState constant's ordinal a case number, 1 to 13 in the order listed
 * from PAUSED through SAVE_INSTANCE. Constants not listed keep the default 0.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleState;

public abstract class ScreenLifecycleStateSwitchMap {
    public static final int[] $SwitchMap$io$ellarix$data$timeline$ScreenLifecycleState;

    static {
        // There is one slot per enum constant, sized from values().length, so any ordinal indexes
        // within bounds.
        int[] ordinals = new int[ScreenLifecycleState.values().length];
        // Each store is guarded on its own, so a constant absent at runtime only leaves its slot
        // at 0 instead of aborting the static initializer.
        try {
            ordinals[ScreenLifecycleState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.DESTROYED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.DETACHED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.ATTACHED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.CREATED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.VIEW_CREATED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.STARTED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // For example, RESUMED's slot holds 9 and VISIBLE's, set next, holds 10.
            ordinals[ScreenLifecycleState.RESUMED.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.VISIBLE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.FIRST_DRAW.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.HIDDEN.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenLifecycleState.SAVE_INSTANCE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is assigned only after all thirteen stores have run.
        $SwitchMap$io$ellarix$data$timeline$ScreenLifecycleState = ordinals;
    }
}
