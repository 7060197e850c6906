package com.syvitro.kfplayer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Song source kind that KFSongId carries in playback and error notifications. Each kind has a
 * fixed integer value.
 */
public enum KFSongType {
    Catalog(0),
    Community(1);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    KFSongType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
