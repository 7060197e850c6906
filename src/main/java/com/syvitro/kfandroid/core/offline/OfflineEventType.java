package com.syvitro.kfandroid.core.offline;

/**
 * Kind of change reported for offline content.
 */
public enum OfflineEventType {
    ADD,
    REMOVE,
    CHANGE;

    private static final enums.EntryList $ENTRIES = kotlin.enums.a_2.a(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
