/*
 * Waiting-music callbacks: streaming completion, playback finish, status changes as
 * KFWaitingMusicPlaybackStatus, and time progress as current and total.
 */
package com.syvitro.kfplayer;

public interface KFEngineWaitingMusicListener {
    void onWaitingMusicStreamingCompleted();

    void onWaitingMusicPlaybackFinished();

    void onWaitingMusicPlaybackStatusChanged(KFWaitingMusicPlaybackStatus status);

    void onWaitingMusicPlaybackTimeChanged(float currentTime,float totalTime);
}
