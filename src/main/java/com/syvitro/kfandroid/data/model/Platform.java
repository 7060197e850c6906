/*
 * Lists two platforms and keeps a cached EnumEntries list built from values().
 */
package com.syvitro.kfandroid.data.model;


import kotlin.enums.EnumEntries;

public enum Platform {
    TV, MOBILE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
