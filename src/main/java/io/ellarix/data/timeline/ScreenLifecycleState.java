/*
 * Serializable enum of thirteen screen lifecycle steps, each with a lowercase wire name returned
 * by toString and getWireName. Its serializer is made on the first read of cachedSerializer and
 * maps the constants to the same strings by index.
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
import unnamed.ScreenLifecycleStateSerializers;

@Serializable
public enum ScreenLifecycleState {
    ATTACHED("attached"),
    CREATED("created"),
    VIEW_CREATED("view_created"),
    STARTED("started"),
    RESUMED("resumed"),
    VISIBLE("visible"),
    FIRST_DRAW("first_draw"),
    HIDDEN("hidden"),
    PAUSED("paused"),
    STOPPED("stopped"),
    SAVE_INSTANCE("save_instance"),
    DESTROYED("destroyed"),
    DETACHED("detached");

    /**
     * Snake-case form of each constant, assigned once by the private constructor.
     */
    private final String wireName;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public final String getWireName() {
        return this.wireName;
    }

    private ScreenLifecycleState(String wireName) {
        this.wireName = wireName;
    }

    public static final ScreenLifecycleStateSerializers Companion = new ScreenLifecycleStateSerializers();

    /**
     * PUBLICATION mode allows concurrent first readers to each run createSerializer, but all of
     * them receive the first published instance.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ScreenLifecycleState::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.ScreenLifecycleState";
        ScreenLifecycleState[] values = values();
        // Positions match the constants one to one: index 2 pairs VIEW_CREATED with
        // "view_created", and index 10 pairs SAVE_INSTANCE with "save_instance". Inserting a
        // constant means inserting its name at the same index.
        String[] names = {"attached", "created", "view_created", "started", "resumed", "visible", "first_draw", "hidden", "paused", "stopped", "save_instance", "destroyed", "detached"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null};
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

    /**
     * Printing VIEW_CREATED yields "view_created". valueOf cannot parse that output back, because
     * it requires the constant name.
     */
    @Override public String toString() {
        return this.wireName;
    }
}
