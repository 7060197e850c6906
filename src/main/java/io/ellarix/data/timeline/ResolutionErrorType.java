/*
 * Serializable enum of two resolution error types, NO_RESOLUTION_CLOSING and ORPHANED_EVENT, with
 * a serializer created on demand.
 */
package io.ellarix.data.timeline;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import unnamed.ResolutionErrorTypeSerializers;

@Serializable
public enum ResolutionErrorType {
    NO_RESOLUTION_CLOSING, ORPHANED_EVENT;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final ResolutionErrorTypeSerializers Companion = new ResolutionErrorTypeSerializers();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ResolutionErrorType::createSerializer);

    private static final KSerializer buildSerializer() {
        // This is the serial name used in the serializer's descriptor, and it matches the fully
        // qualified Java class name.
        String serialName = "io.ellarix.data.timeline.ResolutionErrorType";
        ResolutionErrorType[] values = values();
        // With no names array, each value is encoded by its constant name, such as
        // "ORPHANED_EVENT", and decoding expects those exact names.
        KSerializer serializer = new EnumSerializer(
                serialName,
                values
        );
        return serializer;
    }

    /**
     * Delegates to buildSerializer, so each call constructs a new instance.
     */
    public static KSerializer createSerializer() {
        return buildSerializer();
    }
}
