/*
 * Per-engine playback callbacks: time progress and finish, keyed by engine ID.
 */
package com.syvitro.kfplayer;

public interface KFEnginePlaybackListener {

    void onPlaybackTimeChanged(int engineID,float currentTime,float totalTime);

    void onPlaybackFinished(int engineID);
}
