/*
 * Consent states, each with its own serial name for kotlinx.serialization. The serializer is built
 * on first use of cachedSerializer and kept there. entries caches the constants in declaration
 * order.
 */
package io.ellarix.sdk.config;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;

import unnamed.ConsentStateCompanion;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public enum ConsentState {

    DISABLED,
    PENDING,
    GRANTED,
    NOT_GRANTED;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ConsentStateCompanion Companion = new ConsentStateCompanion();
    /**
     * PUBLICATION mode lets concurrent first accesses each build a serializer, but only one result
     * is kept and returned from then on.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ConsentState::provideSerializer);

    // Enum serializer mapping the constants to their lowercase serial names
    private static final KSerializer createSerializer() {
        // The name array is matched to values() by position, so adding or reordering constants
        // needs the same change here; the null annotation entries give no constant extra
        // annotations.
        return EnumsKt.createMarkedEnumSerializer("io.ellarix.sdk.config.ConsentState", values(),
                new String[]{"disabled", "pending", "granted", "not_granted"},
                new Annotation[][]{null, null, null, null});
    }

    public static KSerializer provideSerializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
