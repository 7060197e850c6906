/*
 * Serializable enum of three kinds, Singleton, Factory and Scoped, with a lazily built serializer.
 */
package io.ellarix.data.timeline;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumSerializer;
import unnamed.FactoryKindSerializers;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public enum FactoryKind {
    Singleton, Factory, Scoped;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final FactoryKindSerializers Companion = new FactoryKindSerializers();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FactoryKind::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.FactoryKind";
        FactoryKind[] values = values();
        // EnumSerializer takes no name list, so each constant is written by its Java name, for
        // example Scoped as "Scoped". Renaming a constant changes the encoded form.
        KSerializer serializer = new EnumSerializer(
                serialName,
                values
        );
        return serializer;
    }

    /**
     * Builds a new serializer on each call, while cachedSerializer holds the shared one.
     */
    public static KSerializer createSerializer() {
        return buildSerializer();
    }
}
