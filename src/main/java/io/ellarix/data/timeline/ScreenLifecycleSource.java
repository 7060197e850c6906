/*
 * Serializable enum naming where a screen lifecycle signal came from, with each constant carrying
 * a lowercase wire name. toString returns that wire name. The serializer, built lazily through
 * cachedSerializer, encodes the same strings from its own names array.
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
import unnamed.ScreenLifecycleSourceSerializers;

@Serializable
public enum ScreenLifecycleSource {
    NATIVE("native"),
    DERIVED("derived"),
    OBSERVER("observer");

    /**
     * Set once in the constructor and returned by getWireName and toString.
     */
    private final String wireName;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public final String getWireName() {
        return this.wireName;
    }

    private ScreenLifecycleSource(String wireName) {
        this.wireName = wireName;
    }

    public static final ScreenLifecycleSourceSerializers Companion = new ScreenLifecycleSourceSerializers();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ScreenLifecycleSource::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.ScreenLifecycleSource";
        ScreenLifecycleSource[] values = values();
        // These strings are copied from the wire names rather than read from wireName. Editing one
        // constant's string needs the same edit here, at the same index.
        String[] names = {"native", "derived", "observer"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null};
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

    /**
     * Prints "native" for NATIVE, but valueOf still needs "NATIVE" and rejects "native" with an
     * IllegalArgumentException.
     */
    @Override public String toString() {
        return this.wireName;
    }
}
