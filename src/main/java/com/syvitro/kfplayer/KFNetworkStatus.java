/*
 * Network states with int codes from getValue; SimulateOffline (2) differs from Offline (1).
 */
package com.syvitro.kfplayer;

public enum KFNetworkStatus {
    Online(0),
    Offline(1),
    SimulateOffline(2);

    private final int value;
    KFNetworkStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
