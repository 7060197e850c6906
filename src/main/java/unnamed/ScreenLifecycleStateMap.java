/*
 * Builds, once at class load, a table from ScreenLifecycleState ordinals to case numbers 1 to 13
 * for switches over that enum.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleState;

public abstract class ScreenLifecycleStateMap {
    public static final int[] $SwitchMap$io$ellarix$data$timeline$ScreenLifecycleState;

    static {
        // The array is sized from values() at run time, so every current constant has a slot;
        // constants not listed below keep 0.
        int[] map = new int[ScreenLifecycleState.values().length];
        // Each assignment sits in its own try. A constant missing from the runtime enum then
        // raises NoSuchFieldError only for that entry, leaving its slot 0 instead of failing class
        // initialization.
        try {
            map[ScreenLifecycleState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.DESTROYED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.DETACHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.ATTACHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.CREATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.VIEW_CREATED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.STARTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.RESUMED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.VISIBLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.FIRST_DRAW.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.HIDDEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenLifecycleState.SAVE_INSTANCE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // For example, STOPPED's ordinal slot holds 2, so a switch on the looked-up value reaches
        // the STOPPED case.
        $SwitchMap$io$ellarix$data$timeline$ScreenLifecycleState = map;
    }
}
