/*
 * Serializable enum with two scope actions, CREATE and DROP, plus a serializer built lazily from
 * the constant names.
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
import unnamed.KoinScopeActionTypeSerializers;

@Serializable
public enum KoinScopeActionType {
    CREATE, DROP;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public static final KoinScopeActionTypeSerializers Companion = new KoinScopeActionTypeSerializers();

    /**
     * The Lazy defers buildSerializer until its first read. Under contention, PUBLICATION mode may
     * run it more than once, but it publishes only the first result.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, KoinScopeActionType::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.KoinScopeActionType";
        KoinScopeActionType[] values = values();
        // Serial names come from the constants themselves, so DROP is written as "DROP".
        KSerializer serializer = new EnumSerializer(
                serialName,
                values
        );
        return serializer;
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }
}
