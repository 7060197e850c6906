/*
 * Names the three audio tracks, each with a string code and a numeric index, plus a companion
 * object and cached entries.
 */
package com.syvitro.kfandroid.data.model.song;

import kotlin.enums.EnumEntriesKt;

import unnamed.TrackTypeCompanion;
import kotlin.enums.EnumEntries;

public enum TrackType {

    CHOIR("bv_0", 0),
    LEAD1("ld_0", 1),
    LEAD2("ld_1", 2);

    public static final TrackTypeCompanion Companion = new TrackTypeCompanion();
    private final int index;
    private final String value;
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    /**
     * The code suffix and the index differ: LEAD1 has code ld_0 but index 1, and LEAD2 has ld_1
     * with index 2.
     */
    TrackType(String value, int index) {
        this.value = value;
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getValue() {
        return this.value;
    }
}
