package com.syvitro.kfandroid.data.model.preference;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum AppearanceEnum {
    /**
     * AUTO is ordinal 0, ahead of LIGHT and DARK.
     */
    AUTO,
    LIGHT,
    DARK;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

}
