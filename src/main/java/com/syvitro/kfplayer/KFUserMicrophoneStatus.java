/*
 * Microphone states with int codes from getValue, Unknown 0 before Enabled 1 and Disabled 2.
 */
package com.syvitro.kfplayer;

public enum KFUserMicrophoneStatus {
    Unknown(0),
    Enabled(1),
    Disabled(2);

    private final int value;
    KFUserMicrophoneStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
