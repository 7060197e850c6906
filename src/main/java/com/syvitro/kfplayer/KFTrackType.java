package com.syvitro.kfplayer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Vocal track kinds for parsed tracks. Streaming parsing picks a track type by its position in
 * values(), so the declaration order decides each mapping.
 */
public enum KFTrackType {
    LeadA(0),
    LeadB(1),
    BackingVocals(2);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    KFTrackType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
