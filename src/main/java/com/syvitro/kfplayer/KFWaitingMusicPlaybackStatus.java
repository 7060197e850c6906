/*
 * Waiting-music playback states, passed to onWaitingMusicPlaybackStatusChanged, with int codes
 * from getValue from Idle 0 to Errored 6.
 */
package com.syvitro.kfplayer;

public enum KFWaitingMusicPlaybackStatus {
    Idle(0),
    Superseded(1),
    Loading(2),
    Playing(3),
    Paused(4),
    Starving(5),
    Errored(6);

    private final int value;
    KFWaitingMusicPlaybackStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
