/*
 * Four overlay placements, TOP, BOTTOM, FULL and NONE; getEntries returns the entries list built
 * once from values().
 */
package com.syvitro.kfandroid.core.engine;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlayerOverlayEnum {
    TOP,
    BOTTOM,
    FULL,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
