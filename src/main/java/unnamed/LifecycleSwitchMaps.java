/*
 * Builds two static lookup tables, indexed by the ordinal of each Lifecycle.Event and
 * Lifecycle.State constant, that hold a small case number for switch statements to branch on. Each
 * table is sized to the enum's values() length, so a constant with no entry reads 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] events = new int[Lifecycle.Event.values().length];
        try {
            // Event numbers follow this listing order, so ON_PAUSE maps to 1 and ON_ANY to 7; each
            // assignment has its own catch, so a constant missing at runtime leaves its slot at 0
            // without stopping the rest.
            events[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_STOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = events;
        int[] states = new int[Lifecycle.State.values().length];
        try {
            // States follow the same scheme, STARTED 1 through DESTROYED 5.
            states[Lifecycle.State.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[Lifecycle.State.RESUMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[Lifecycle.State.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[Lifecycle.State.DESTROYED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = states;
    }
}
