/*
 * Logo display choice passed to the engine's setLogoPreference. Each option carries a fixed
 * integer value from 0 to 2.
 */
package com.syvitro.kfplayer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFLogoPreference {
    Default(0),
    Custom(1),
    Hidden(2);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    KFLogoPreference(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
