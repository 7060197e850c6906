package com.syvitro.kfandroid.core.favorites;

/**
 * Kind of change reported for a favorite.
 */
public enum FavoriteEventType {
    ADD,
    REMOVE;

    private static final enums.EntryList $ENTRIES = kotlin.enums.a_2.a(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
