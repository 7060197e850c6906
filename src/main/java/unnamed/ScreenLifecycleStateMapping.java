/*
 * Builds a table from ScreenLifecycleState ordinals to fixed case numbers 1 to 13, so a switch can
 * use those numbers however the enum's constants are ordered. The array is sized to the enum's
 * current value count, and any slot that is not assigned stays 0.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleState;

public abstract class ScreenLifecycleStateMapping {
    public static final int[] $SwitchMap$io$ellarix$data$timeline$ScreenLifecycleState;

    static {
        int[] ordinals = new int[ScreenLifecycleState.values().length];
        // NoSuchFieldError is caught per constant, so a constant missing at runtime leaves its
        // entry at 0 instead of failing class initialization; for example, if STARTED has ordinal
        // 1, entry 1 holds 2.
        try {
            ordinals[ScreenLifecycleState.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.STOPPED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.SAVE_INSTANCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.DESTROYED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.ATTACHED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.VIEW_CREATED.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.VISIBLE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.FIRST_DRAW.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.HIDDEN.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ScreenLifecycleState.DETACHED.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$ellarix$data$timeline$ScreenLifecycleState = ordinals;
    }
}
