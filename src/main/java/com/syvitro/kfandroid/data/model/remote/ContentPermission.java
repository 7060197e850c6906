/*
 * Lists the karaoke and battle content permissions.
 */
package com.syvitro.kfandroid.data.model.remote;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContentPermission {
    KARAOKE,
    BATTLE;

    private static final EnumEntries $ENTRIES;

    static {
        // values() copies its array on every call, so the entries list is built once here and then
        // reused by every getEntries call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
