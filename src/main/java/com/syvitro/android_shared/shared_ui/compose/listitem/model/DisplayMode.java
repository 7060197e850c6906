/*
 * Three display modes. entries holds them in declaration order; it is built once from values() in
 * the static initializer and returned by getEntries.
 */
package com.syvitro.android_shared.shared_ui.compose.listitem.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DisplayMode {
    HORIZONTAL,
    VERTICAL,
    HEADER;

    private static final EnumEntries entries;

    static {
        DisplayMode[] displayModes = DisplayMode.values();
        entries = EnumEntriesKt.enumEntries(displayModes);
    }

    public static EnumEntries getEntries() {
        return DisplayMode.entries;
    }
}
