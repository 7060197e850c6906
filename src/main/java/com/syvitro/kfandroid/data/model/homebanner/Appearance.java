package com.syvitro.kfandroid.data.model.homebanner;

import kotlin.enums.a;

import unnamed.AppearanceCompanion;
import unnamed.EnumEntryList;

/**
 * Light or dark theme.
 */
public enum Appearance {
    /**
     * LIGHT comes before DARK, which fixes their ordinals and their order in values().
     */
    LIGHT,
    DARK;

    private static final EnumEntryList $ENTRIES = a.a(values());
    /**
     * Single shared companion instance, created when the enum class loads.
     */
    public static final AppearanceCompanion Companion = new AppearanceCompanion();

    public static EnumEntryList getEntries() {
        return Appearance.$ENTRIES;
    }
}
