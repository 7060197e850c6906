/*
 * Serializable enum for the foreground or background state. Its serializer is built lazily through
 * cachedSerializer, createSerializer and buildSerializer.
 */
package io.ellarix.data.timeline;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import unnamed.AppStateValueSerializers;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public enum AppState$Value {
    FOREGROUND, BACKGROUND;

    /**
     * Built once when the class loads, from values() in declaration order.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final AppStateValueSerializers Companion = new AppStateValueSerializers();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AppState$Value::createSerializer);

    private static final KSerializer buildSerializer() {
        // The serial name writes the nested type with a dot, not the dollar sign used in the Java
        // class name.
        String serialName = "io.ellarix.data.timeline.AppState.Value";
        AppState$Value[] values = values();
        // Lowercase serial names paired with the constants by index, so FOREGROUND is encoded and
        // decoded as "foreground" rather than by its constant name.
        String[] names = {"foreground", "background"};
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
}
