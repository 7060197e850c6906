/*
 * Serializable enum of seven timeline categories, such as KOIN, SCREEN and ERROR, whose serializer
 * is created lazily.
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
import unnamed.TimelineCategorySerializers;

@Serializable
public enum TimelineCategory {
    KOIN, COMPOSE, ANDROID, SCREEN, ERROR, SDK, LIFECYCLE;

    /**
     * Kotlin list view of the seven constants, in the order they are declared.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final TimelineCategorySerializers Companion = new TimelineCategorySerializers();

    /**
     * Deferred until the first read. PUBLICATION mode publishes only the first serializer, even if
     * several threads build one.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TimelineCategory::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.TimelineCategory";
        TimelineCategory[] values = values();
        // These strings equal the constant names, so LIFECYCLE is encoded as "LIFECYCLE". Keep
        // their order in step with the constants.
        String[] names = {"KOIN", "COMPOSE", "ANDROID", "SCREEN", "ERROR", "SDK", "LIFECYCLE"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null, null, null, null, null};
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
