/*
 * Three priority levels as a serializable enum. cachedSerializer builds the serializer on first
 * use by calling createSerializer, which delegates to buildSerializer.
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
import unnamed.XmlBatchPrioritySerializers;

@Serializable
public enum BatchSummary$Priority {
    CRITICAL, HIGH, NORMAL;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final XmlBatchPrioritySerializers Companion = new XmlBatchPrioritySerializers();

    /**
     * Nothing is built until the Lazy is first read. Under PUBLICATION mode, concurrent first
     * reads may each build a serializer, and the first one to finish is kept.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BatchSummary$Priority::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.BatchSummary.Priority";
        BatchSummary$Priority[] values = values();
        // Matched to the constants by index: CRITICAL, HIGH and NORMAL are written as "critical",
        // "high" and "normal".
        String[] names = {"critical", "high", "normal"};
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
}
