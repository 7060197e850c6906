/*
 * Three media request origins, each with a fixed int id (0, 1 or 2) that follows declaration
 * order.
 */
package com.syvitro.kfandroid.core.download;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaRequestOriginEnum {
    Stream(0),
    Offline(1),
    Preload(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    MediaRequestOriginEnum(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Prints the id rather than the name, so Offline prints as 1.
     */
    @Override
    public String toString() {
        return String.valueOf(this.id);
    }
}
