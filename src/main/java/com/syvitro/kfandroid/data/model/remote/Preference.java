/*
 * Defines a single preference key, askUserName, with a Kotlin entries list cached when the class
 * loads.
 */
package com.syvitro.kfandroid.data.model.remote;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Preference {
    askUserName;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
