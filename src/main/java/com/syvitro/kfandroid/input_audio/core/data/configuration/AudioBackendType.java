/*
 * Lists the three audio backends, each with an int value equal to its declaration position, 0 to
 * 2.
 */
package com.syvitro.kfandroid.input_audio.core.data.configuration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.AudioBackendTypeCompanion;

public enum AudioBackendType {
    OBOE(0),
    SUPERPOWERED(1),
    SUPERPOWERED_USB(2);

    private final int value;

    public static final AudioBackendTypeCompanion Companion = new AudioBackendTypeCompanion();
    /**
     * Built once from values() when the class loads, so getEntries returns the same list on each
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AudioBackendType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
