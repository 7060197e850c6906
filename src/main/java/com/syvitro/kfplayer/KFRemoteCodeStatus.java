/*
 * Two remote code states with int codes from getValue: Online 0, Offline 1.
 */
package com.syvitro.kfplayer;

public enum KFRemoteCodeStatus {
    Online(0),
    Offline(1);

    private final int value;
    KFRemoteCodeStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
