package com.syvitro.kfandroid.core.favorites;

/**
 * Kind of change reported for a favorite.
 */
public enum FavoriteEventType {
    ADD,
    REMOVE;

    private static final enums.EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
