package com.syvitro.kfandroid.data.model.karaoke;

import enumsupport.EntryList;
import karaokemodels.TrackTypeCompanion;

/**
 * Each constant carries a track key in type_index form, matching the format SongTrack.getTrackKey
 * produces.
 */
public enum TrackType {

    CHOIR("bv_0"),
    LEAD1("ld_0"),
    LEAD2("ld_1");

    private static final EntryList $ENTRIES = kotlin.enums.a_2.a(values());

    private final String value;

    TrackType(String value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final TrackTypeCompanion Companion = new TrackTypeCompanion();
}
