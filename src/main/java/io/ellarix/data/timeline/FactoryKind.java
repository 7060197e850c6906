package io.ellarix.data.timeline;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import unnamed.ConfigOptions;
import unnamed.EnumEntries;
import unnamed.EnumSerializer;
import unnamed.FactoryKindSerializers;
import unnamed.KSerializable;
import unnamed.KSerializer;
import unnamed.Lazy;

@KSerializable
public enum FactoryKind {
    Singleton, Factory, Scoped;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ($ENTRIES);
    }

    public static final FactoryKindSerializers Companion = new FactoryKindSerializers();

    /**
     * Computed once on first access; PUBLICATION allows racing initializers but publishes one
     * value.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigOptions(15));

    private static final KSerializer _init_$_anonymous_() {
        String serialName = "io.ellarix.data.timeline.FactoryKind";
        FactoryKind[] values = values();
        // Only the serial name and the constants are passed, with no names array, unlike the enums
        // built through createDescriptor.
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
