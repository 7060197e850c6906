package com.syvitro.kfandroid.data.model.engine;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum Activity$State {
    UNKNOWN,
    LOBBY,
    IN_PROGRESS,
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes values() and the
     * entries list.
     */
    ENDED;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return Activity$State.$ENTRIES;
    }
}
