/*
 * Describes each logo choice as a numeric id plus a string value, with a companion object and a
 * cached entries list.
 */
package com.syvitro.kfandroid.data.model.setting;

import kotlin.enums.EnumEntriesKt;

import unnamed.LogoPreferenceCompanion;
import kotlin.enums.EnumEntries;

public enum LogoPreferenceEnum {
    NONE(0, "none"),
    DEFAULT(1, "default"),
    CUSTOM(2, "custom");

    private final int id;
    private final String value;

    public static final LogoPreferenceCompanion Companion = new LogoPreferenceCompanion();
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    /**
     * The id is stored explicitly, so it does not change if the declarations are reordered, even
     * though it currently matches the ordinal (NONE 0, DEFAULT 1, CUSTOM 2).
     */
    LogoPreferenceEnum(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final String getValue() {
        return value;
    }
}
