/*
 * Defines four constants named sq100, sq300, sq500 and h, plus a cached EnumEntries list and a
 * companion instance.
 */
package com.syvitro.kfandroid.data.model.base;

import unnamed.ImageFormatCompanion;
import kotlin.enums.EnumEntries;

public enum ImageFormat {
    sq100,
    sq300,
    sq500,
    h;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ImageFormatCompanion Companion = new ImageFormatCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
