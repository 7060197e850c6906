/*
 * Holds the single checksum kind SETLISTS and exposes it as a Kotlin EnumEntries list built once
 * from values().
 */
package com.syvitro.kfandroid.data.model.megachecksum;


import kotlin.enums.EnumEntries;

public enum MegaChecksumEnum {
    SETLISTS;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return MegaChecksumEnum.$ENTRIES;
    }
}
