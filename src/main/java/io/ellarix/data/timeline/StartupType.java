/*
 * Serializable enum that tells a cold startup from a warm one, with a serializer built once on
 * demand through cachedSerializer.
 */
package io.ellarix.data.timeline;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.internal.EnumsKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import unnamed.StartupTypeSerializers;

@Serializable
public enum StartupType {
    COLD, WARM;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final StartupTypeSerializers Companion = new StartupTypeSerializers();

    /**
     * Holds the shared serializer; the first read of its value triggers createSerializer.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StartupType::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.StartupType";
        StartupType[] values = values();
        // Lowercase serial names in constant order: COLD is encoded as "cold" and WARM as "warm".
        String[] names = {"cold", "warm"};
        // Holds one null slot per constant, so no entry carries extra annotations.
        Annotation[][] entryAnnotations = new Annotation[][]{null, null};
        return EnumsKt.createMarkedEnumSerializer(
                serialName,
                values,
                names,
                entryAnnotations
        );
    }

    /**
     * Returns a new serializer from buildSerializer on each call.
     */
    public static KSerializer createSerializer() {
        return buildSerializer();
    }
}
