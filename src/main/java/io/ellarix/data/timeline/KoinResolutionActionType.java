/*
 * Serializable enum of three resolution actions, GET, CREATE and NOT_FOUND. Its serializer is
 * created on the first read of cachedSerializer.
 */
package io.ellarix.data.timeline;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import unnamed.KoinResolutionActionTypeSerializers;
import kotlin.Lazy;

@Serializable
public enum KoinResolutionActionType {
    GET, CREATE, NOT_FOUND;

    /**
     * Holds the constants in declaration order as a Kotlin list.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final KoinResolutionActionTypeSerializers Companion = new KoinResolutionActionTypeSerializers();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, KoinResolutionActionType::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.KoinResolutionActionType";
        KoinResolutionActionType[] values = values();
        // A plain EnumSerializer uses the constant names as serial names, so NOT_FOUND is encoded
        // as "NOT_FOUND", underscore included.
        KSerializer serializer = new EnumSerializer(
                serialName,
                values
        );
        return serializer;
    }

    /**
     * Each call returns a fresh serializer from buildSerializer. Callers that want the shared
     * instance should read cachedSerializer.
     */
    public static KSerializer createSerializer() {
        return buildSerializer();
    }
}
