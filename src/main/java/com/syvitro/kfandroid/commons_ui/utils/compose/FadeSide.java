/*
 * Four side constants; getEntries returns one entries list built once from values() when the class
 * loads.
 */
package com.syvitro.kfandroid.commons_ui.utils.compose;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FadeSide {
    LEFT,
    RIGHT,
    BOTTOM,
    TOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
