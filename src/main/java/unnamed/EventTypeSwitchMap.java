/*
 * Maps each EventType ordinal to a case number: END_ELEMENT gets 1 and every other constant stays
 * 0, including END_ELEMENT if it is missing at runtime.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        int[] ordinals = new int[EventType.values().length];
        try {
            ordinals[EventType.END_ELEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$EventType = ordinals;
    }
}
