/*
 * Names the two appearances, LIGHT and DARK, and exposes them as a Kotlin EnumEntries list,
 * alongside a static Companion holding an AppearanceCompanion instance.
 */
package com.syvitro.kfandroid.data.model.homebanner;


import unnamed.AppearanceCompanion;
import kotlin.enums.EnumEntries;

/**
 * Light or dark theme.
 */
public enum Appearance {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final AppearanceCompanion Companion = new AppearanceCompanion();

    public static EnumEntries getEntries() {
        return Appearance.$ENTRIES;
    }
}
