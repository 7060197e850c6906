package io.ellarix.data.timeline;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import unnamed.EnumEntries;
import unnamed.EnumSerializer;
import unnamed.KSerializable;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.SerializerHolder15;
import unnamed.ServiceFactory3;

@KSerializable
public enum KoinScopeActionType {
    CREATE, DROP;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ($ENTRIES);
    }

    public static final SerializerHolder15 Companion = new SerializerHolder15();

    /**
     * PUBLICATION lets concurrent first callers each compute, then one result wins.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory3(19));

    private static final KSerializer _init_$_anonymous_() {
        String serialName = "io.ellarix.data.timeline.KoinScopeActionType";
        KoinScopeActionType[] values = values();
        // Takes the constants straight from values(), so adding a constant needs no other edit
        // here.
        KSerializer descriptor = new EnumSerializer(
                serialName,
                values
        );
        return descriptor;
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }
}
