/*
 * Lists the two audio manager modes, INPUT_ONLY and BOTH, with int values 0 and 1 that match their
 * order.
 */
package com.syvitro.kfandroid.input_audio.core.data.configuration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.AudioManagerModeCompanion;

public enum AudioManagerMode {
    INPUT_ONLY(0),
    BOTH(1);

    private final int value;

    public static final AudioManagerModeCompanion Companion = new AudioManagerModeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AudioManagerMode(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the number fixed at declaration, not one computed from the ordinal.
     */
    public final int getValue() {
        return value;
    }
}
