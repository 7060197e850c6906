/*
 * Two consent values, GRANTED and NOT_GRANTED; getEntries returns a Kotlin EnumEntries list built
 * once from values().
 */
package io.ellarix.sdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EllarixConsent {
    GRANTED,
    NOT_GRANTED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
