/*
 * Kinds of change to offline content: ADD, REMOVE or CHANGE. getEntries returns the constants as a
 * Kotlin EnumEntries.
 */
package com.syvitro.kfandroid.core.offline;

public enum OfflineEventType {
    ADD,
    REMOVE,
    CHANGE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
