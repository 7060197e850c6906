/*
 * Serializable enum of two UI performance kinds, JANK and COMPOSITION_METRICS, each with a
 * snake-case wire name returned by getWireName and toString. Its serializer, built lazily through
 * cachedSerializer, encodes the same strings by index.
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
import unnamed.UiPerformanceKindSerializers;

@Serializable
public enum UiPerformanceKind {
    JANK("jank"),
    COMPOSITION_METRICS("composition_metrics");

    /**
     * Assigned once by the constructor, and mirrored by the names array in buildSerializer.
     */
    private final String wireName;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public final String getWireName() {
        return this.wireName;
    }

    private UiPerformanceKind(String wireName) {
        this.wireName = wireName;
    }

    public static final UiPerformanceKindSerializers Companion = new UiPerformanceKindSerializers();

    /**
     * Built only when first read. Under PUBLICATION mode, concurrent first reads may each run
     * createSerializer, and the first result is kept.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UiPerformanceKind::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.UiPerformanceKind";
        UiPerformanceKind[] values = values();
        // Index 1 pairs COMPOSITION_METRICS with "composition_metrics", so the order must follow
        // the constants.
        String[] names = {"jank", "composition_metrics"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null};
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
     * Returns the wire name, so logs show "jank", not "JANK".
     */
    @Override public String toString() {
        return this.wireName;
    }
}
