/*
 * The array is built once, at class load, and indexed by EventType ordinal; the five listed types
 * get case numbers 1 to 5, and every other type stays 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

// Maps EventType ordinals to the case numbers used by switches over event types.
public abstract class XmlEventTypeMapping {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        int[] mapping = new int[EventType.values().length];
        // Each entry has its own try, so an EventType constant missing at runtime raises
        // NoSuchFieldError only for that entry and leaves it at 0.
        try {
            mapping[EventType.START_ELEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.IGNORABLE_WHITESPACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.ENTITY_REF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventType.CDSECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$EventType = mapping;
    }
}
