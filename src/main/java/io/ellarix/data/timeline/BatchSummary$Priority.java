package io.ellarix.data.timeline;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import unnamed.BackoffCalculator;
import unnamed.DefaultsProvider;
import unnamed.EnumEntries;
import unnamed.KSerializable;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.XmlBatchPrioritySerializers;

@KSerializable
public enum BatchSummary$Priority {
    CRITICAL, HIGH, NORMAL;

    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ($ENTRIES);
    }

    public static final XmlBatchPrioritySerializers Companion = new XmlBatchPrioritySerializers();

    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsProvider(24));

    private static final KSerializer _init_$_anonymous_() {
        // The serial name uses a dot between BatchSummary and Priority, unlike the '$' of the Java
        // class name.
        String serialName = "io.ellarix.data.timeline.BatchSummary.Priority";
        BatchSummary$Priority[] values = values();
        // Index-matched to values(): CRITICAL, HIGH, NORMAL become "critical", "high", "normal";
        // reordering only the constants swaps their serial names.
        String[] names = {"critical", "high", "normal"};
        // Length must stay equal to the number of constants.
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null};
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
