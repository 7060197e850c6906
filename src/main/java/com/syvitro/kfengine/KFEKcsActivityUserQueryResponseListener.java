package com.syvitro.kfengine;

/**
 * Receives the engine's answer to a user query request: the activities of the queried users, under
 * the request id the request returned.
 */
public interface KFEKcsActivityUserQueryResponseListener {
    void onUserActivities(int requestId, KFEKcsUserActivity[] activities);
}
