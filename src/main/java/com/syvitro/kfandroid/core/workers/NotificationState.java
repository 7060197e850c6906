/*
 * Names four states and keeps them in an EnumEntries list built once from values().
 */
package com.syvitro.kfandroid.core.workers;


import kotlin.enums.EnumEntries;

public enum NotificationState {
    PENDING,
    SYNC_OFFLINES,
    DONE,
    ERROR;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
