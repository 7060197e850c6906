/*
 * Ways a song is requested: stream, offline or preload. Each carries a fixed integer id from 0 to
 * 2, returned by getId. Code that needs the numeric code should read getId rather than rely on
 * ordinal.
 */
package com.syvitro.kfandroid.core.meta;

public enum Origin {
    KFSongRequestTypeStream(0),
    KFSongRequestTypeOffline(1),
    KFSongRequestTypePreload(2);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int id;

    Origin(int id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
