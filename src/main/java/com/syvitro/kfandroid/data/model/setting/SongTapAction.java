/*
 * Lists the three actions a song tap can trigger: ask for options, add the song to the queue, or
 * play it now.
 */
package com.syvitro.kfandroid.data.model.setting;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SongTapAction {
    ASK_OPTIONS, ADD_TO_QUEUE, PLAY_NOW;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
