package com.syvitro.kfengine;

/**
 * Receives the engine's answer to a user list request: the activity of each remote user, under the
 * request id the request returned.
 */
public interface KFEKcsActivityUserListResponseListener {
    void onUserActivities(int requestId, KFEKcsUserActivity[] activities);
}
