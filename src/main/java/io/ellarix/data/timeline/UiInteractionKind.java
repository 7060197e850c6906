/*
 * Serializable enum of three UI interaction events: scroll settled, and IME shown or hidden. Each
 * carries a snake-case wire name exposed by getWireName and toString, and the lazily built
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
import unnamed.UiInteractionKindSerializers;

@Serializable
public enum UiInteractionKind {
    SCROLL_SETTLED("scroll_settled"),
    IME_SHOWN("ime_shown"),
    IME_HIDDEN("ime_hidden");

    /**
     * Fixed for each constant by the private constructor.
     */
    private final String wireName;

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return (entries);
    }

    public final String getWireName() {
        return this.wireName;
    }

    private UiInteractionKind(String wireName) {
        this.wireName = wireName;
    }

    public static final UiInteractionKindSerializers Companion = new UiInteractionKindSerializers();

    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UiInteractionKind::createSerializer);

    private static final KSerializer buildSerializer() {
        String serialName = "io.ellarix.data.timeline.UiInteractionKind";
        UiInteractionKind[] values = values();
        // Aligned with values() by index, so IME_HIDDEN at index 2 is encoded as "ime_hidden".
        // These strings are not read from wireName, so both must change together.
        String[] names = {"scroll_settled", "ime_shown", "ime_hidden"};
        Annotation[][] entryAnnotations = new Annotation[][]{null, null, null};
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
     * Yields "scroll_settled" for SCROLL_SETTLED. valueOf needs the constant name, so it cannot
     * parse this output.
     */
    @Override public String toString() {
        return this.wireName;
    }
}
