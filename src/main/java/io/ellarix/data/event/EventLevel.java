/*
 * Defines five event levels as a serializable enum and provides a kotlinx.serialization serializer
 * for it. The serializer is built on the first read of cachedSerializer, which calls
 * createSerializer and then buildSerializer, while entries exposes the constants as a Kotlin list.
 */
package io.ellarix.data.event;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.enums.EnumEntries;
import unnamed.EventLevelSerializers;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public enum EventLevel {
    DEBUG, INFO, WARN, ERROR, NONE;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final EventLevelSerializers Companion = new EventLevelSerializers();

    /**
     * PUBLICATION mode lets several threads run createSerializer at the same time, but only the
     * first result is kept and returned to every caller.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EventLevel::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.event.EventLevel";
        EventLevel[] values = values();
        // Matched to values by index, so WARN at index 2 is written as "WARN". Reordering the
        // constants needs the same change here.
        String[] names = {"DEBUG", "INFO", "WARN", "ERROR", "NONE"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null, null, null};
        return EnumsKt.createMarkedEnumSerializer(
                serialName,
                values,
                names,
                entryAnnotations
        );
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }
}
