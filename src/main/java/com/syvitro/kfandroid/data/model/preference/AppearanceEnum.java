/*
 * Lists the three appearance choices AUTO, LIGHT and DARK and exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.syvitro.kfandroid.data.model.preference;


import kotlin.enums.EnumEntries;

public enum AppearanceEnum {
    AUTO,
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
