/*
 * Lists three modes and keeps a cached EnumEntries list built from values().
 */
package com.syvitro.kfandroid.data.model;


import kotlin.enums.EnumEntries;

public enum GameMode {
    PARTY, SOLO, UNDEFINED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
