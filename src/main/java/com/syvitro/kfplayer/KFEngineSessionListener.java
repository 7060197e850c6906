/*
 * Callbacks, keyed by session id, for a session ending or its time changing.
 */
package com.syvitro.kfplayer;

public interface KFEngineSessionListener {

    public void onSessionFinished(int sessionId);
    public void onSessionTimeChanged(int sessionId, float currentTime, float totalTime);

}
