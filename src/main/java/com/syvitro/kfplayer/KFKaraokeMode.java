/*
 * Karaoke modes with explicit int codes from getValue: Default 0, PitchPerfect 1.
 */
package com.syvitro.kfplayer;

public enum KFKaraokeMode {
    Default(0),
    PitchPerfect(1);

    private final int value;
    KFKaraokeMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
