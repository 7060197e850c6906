/*
 * Enum of three track kinds, each tied to a fixed string value, with an entries list cached once
 * from values() and a companion object.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import kotlin.enums.EnumEntries;
import unnamed.TrackTypeCompanion;

public enum TrackType {

    CHOIR("bv_0"),
    LEAD1("ld_0"),
    LEAD2("ld_1");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    TrackType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constant's fixed string, e.g. LEAD2 gives "ld_1".
     */
    public final String getValue() {
        return value;
    }

    public static final TrackTypeCompanion Companion = new TrackTypeCompanion();
}
