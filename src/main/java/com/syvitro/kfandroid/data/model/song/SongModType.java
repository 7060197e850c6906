/*
 * Names the two song mod types, battle and karaoke; toString returns the lowercase value, so
 * BATTLE prints battle, not its constant name, in any string concatenation.
 */
package com.syvitro.kfandroid.data.model.song;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SongModType {

    BATTLE("battle"),
    KARAOKE("karaoke");

    private final String value;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    SongModType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return this.value;
    }


}
