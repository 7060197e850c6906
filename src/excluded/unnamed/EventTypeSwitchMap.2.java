/*
 * Maps xmlutil EventType ordinals to switch case numbers: START_ELEMENT gets 1 and every other
 * entry stays 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        int[] mapping = new int[EventType.values().length];
        try {
            mapping[EventType.START_ELEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$EventType = mapping;
    }
}
