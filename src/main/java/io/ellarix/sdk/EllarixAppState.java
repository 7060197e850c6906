/*
 * Enum of two app states, FOREGROUND and BACKGROUND; getEntries returns a Kotlin EnumEntries list
 * built once from values().
 */
package io.ellarix.sdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EllarixAppState {
    FOREGROUND,
    BACKGROUND;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
