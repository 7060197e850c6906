/*
 * Serializable enum of four app launch sources, including UNKNOWN, encoded under lowercase names
 * through a lazily created serializer.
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
import unnamed.StartupLaunchSourceSerializers;

@Serializable
public enum StartupLaunchSource {
    LAUNCHER, DEEPLINK, NOTIFICATION, UNKNOWN;

    /**
     * Read-only list of the constants in declaration order, built when the class loads.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final StartupLaunchSourceSerializers Companion = new StartupLaunchSourceSerializers();

    /**
     * The first read runs createSerializer. With PUBLICATION mode, concurrent first reads may
     * build more than one, but only one instance is kept.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StartupLaunchSource::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.StartupLaunchSource";
        StartupLaunchSource[] values = values();
        // Paired with the constants by index, so DEEPLINK maps to "deeplink". toString is not
        // overridden, so it still returns "DEEPLINK".
        String[] names = {"launcher", "deeplink", "notification", "unknown"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null, null};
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
