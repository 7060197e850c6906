/*
 * Places a notification permission request can come from. OfflineManagerImpl sends ORIGIN_DOWNLOAD
 * when a sync starts with notify set.
 */
package com.syvitro.kfandroid.core.notification;

import kotlin.enums.EnumEntries;

public enum RequestNotificationPermissionOrigin {
    ORIGIN_VOTE,
    ORIGIN_DOWNLOAD,
    ORIGIN_DAILY,
    ORIGIN_CAST;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
