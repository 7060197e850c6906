package io.ellarix.data.timeline;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import unnamed.BackoffCalculator;
import unnamed.ContentStyleParams;
import unnamed.EnumEntries;
import unnamed.KSerializable;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.StartupTypeSerializers;

@KSerializable
public enum StartupType {
    COLD, WARM;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ($ENTRIES);
    }

    public static final StartupTypeSerializers Companion = new StartupTypeSerializers();

    /**
     * Computed on first access; concurrent first calls may each compute, one result is kept.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ContentStyleParams(15));

    private static final KSerializer _init_$_anonymous_() {
        String serialName = "io.ellarix.data.timeline.StartupType";
        StartupType[] values = values();
        // COLD and WARM are written as "cold" and "warm"; the order must follow values().
        String[] names = {"cold", "warm"};
        // One null per constant; add a slot with each new constant.
        Annotation[][] entryAnnotations = new Annotation[][]{null, null};
        return BackoffCalculator.createDescriptor(
                serialName,
                values,
                names,
                entryAnnotations
        );
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }
}
