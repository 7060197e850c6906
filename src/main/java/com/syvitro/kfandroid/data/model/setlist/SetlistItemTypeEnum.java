/*
 * Names the three setlist item kinds (song, community and quiz), with a Kotlin entries list cached
 * at class load.
 */
package com.syvitro.kfandroid.data.model.setlist;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SetlistItemTypeEnum {
    SONG, COMMUNITY, QUIZ;


    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
