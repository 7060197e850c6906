/*
 * Serializable enum of screen kinds, from activities and fragments to Compose screens. Each
 * constant holds the lowercase wire name returned by getWireName and toString, and a lazily built
 * serializer encodes the same strings.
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
import unnamed.ScreenTypeSerializer;

@Serializable
public enum ScreenType {
    ACTIVITY("activity"),
    FRAGMENT("fragment"),
    COMPOSE("compose"),
    COMPOSE_NAV2("compose_nav2"),
    COMPOSE_NAV3("compose_nav3");

    /**
     * Final string for each constant. Its values are repeated in the names array in
     * buildSerializer.
     */
    private final String wireName;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public final String getWireName() {
        return this.wireName;
    }

    private ScreenType(String wireName) {
        this.wireName = wireName;
    }

    public static final ScreenTypeSerializer Companion = new ScreenTypeSerializer();

    /**
     * The serializer is not built when the class loads; the Lazy runs createSerializer on first
     * access.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ScreenType::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.ScreenType";
        ScreenType[] values = values();
        // Aligned with values() by index, so COMPOSE_NAV3 at index 4 is encoded as "compose_nav3".
        String[] names = {"activity", "fragment", "compose", "compose_nav2", "compose_nav3"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null, null, null};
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
     * Returns the wire name, so string concatenation and logs show "compose_nav2" rather than
     * COMPOSE_NAV2.
     */
    @Override public String toString() {
        return this.wireName;
    }
}
