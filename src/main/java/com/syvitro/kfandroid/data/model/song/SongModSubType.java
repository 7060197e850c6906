/*
 * Names the song mod subtypes with their lowercase string values; toString returns that value, so
 * VERSUS prints versus rather than its constant name, and FREE_FOR_ALL prints free_for_all.
 */
package com.syvitro.kfandroid.data.model.song;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SongModSubType {

    FREE_FOR_ALL("free_for_all"),
    VERSUS("versus"),
    DEFAULT("default"),
    UNKNOWN("unknown");

    private final String value;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    SongModSubType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }


}
