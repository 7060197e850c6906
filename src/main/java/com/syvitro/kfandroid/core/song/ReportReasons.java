/*
 * Maps each report reason to a lowercase string with the underscores dropped, and keeps the
 * constants in a cached EnumEntries list.
 */
package com.syvitro.kfandroid.core.song;

import kotlin.enums.EnumEntries;

public enum ReportReasons {
    CANT_PLAY("cantplay"),
    WRONG_SORTING("wrongsorting"),
    BAD_QUALITY("badquality"),
    BAD_CONTENT("badcontent"),
    EXPLICIT("explicit"),
    COPYRIGHT("copyright");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String reason;

    ReportReasons(String reason) {
        this.reason = reason;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string paired with the constant; for example, WRONG_SORTING gives
     * "wrongsorting".
     */
    public final String getReason() {
        return reason;
    }
}
