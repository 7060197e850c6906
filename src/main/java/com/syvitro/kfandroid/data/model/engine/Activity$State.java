/*
 * Lists the four activity states, from UNKNOWN through LOBBY and IN_PROGRESS to ENDED, and exposes
 * them as a Kotlin EnumEntries list built once from values().
 */
package com.syvitro.kfandroid.data.model.engine;


import kotlin.enums.EnumEntries;

public enum Activity$State {
    UNKNOWN,
    LOBBY,
    IN_PROGRESS,
    ENDED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return Activity$State.$ENTRIES;
    }
}
