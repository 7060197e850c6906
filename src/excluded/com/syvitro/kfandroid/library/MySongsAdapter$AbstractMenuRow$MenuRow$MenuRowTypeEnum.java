/*
 * Four menu row kinds, with their entries list built once from values() when the enum class loads.
 */
package com.syvitro.kfandroid.library;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum MySongsAdapter$AbstractMenuRow$MenuRow$MenuRowTypeEnum {
    FAVORITE,
    HISTORY,
    PLAYLISTS,
    COMMUNITY;

    private static final EnumEntryList entries;

    static {
        entries = a.a(values());
    }

    public static EnumEntryList getEntries() {
        return entries;
    }
}
