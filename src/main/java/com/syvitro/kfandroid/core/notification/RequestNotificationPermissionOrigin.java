package com.syvitro.kfandroid.core.notification;

import unnamed.EnumEntryList;

/**
 * Records which feature asked for the notification permission.
 */
public enum RequestNotificationPermissionOrigin {
    ORIGIN_VOTE,
    ORIGIN_DOWNLOAD,
    ORIGIN_DAILY,
    ORIGIN_CAST;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
