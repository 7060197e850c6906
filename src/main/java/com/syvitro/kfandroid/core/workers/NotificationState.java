package com.syvitro.kfandroid.core.workers;

import kotlin.enums.a;

import unnamed.zc1;

/**
 * Progress states of a notification job, from pending to done or error.
 */
public enum NotificationState {
    PENDING,
    SYNC_OFFLINES,
    DONE,
    ERROR;

    private static final zc1 $ENTRIES = a.a(values());

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
