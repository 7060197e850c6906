package io.ellarix.sdk;

import kotlin.enums.EnumEntriesKt;

import unnamed.EnumEntries;

/**
 * Whether the user has granted consent.
 */
public enum EllarixConsent {
    GRANTED,
    NOT_GRANTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
