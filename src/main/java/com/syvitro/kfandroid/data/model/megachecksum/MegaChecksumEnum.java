package com.syvitro.kfandroid.data.model.megachecksum;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum MegaChecksumEnum {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes values() and the
     * entries list.
     */
    SETLISTS;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return MegaChecksumEnum.$ENTRIES;
    }
}
