package com.syvitro.kfandroid.core.offline;

/**
 * Kind of change reported for offline content.
 */
public enum OfflineEventType {
    ADD,
    REMOVE,
    CHANGE;

    private static final enums.EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
