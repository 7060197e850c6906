package com.syvitro.kfengine;

import java.util.List;

/**
 * Receives the engine's answer to a quiz user stats request, under the request id the request
 * returned.
 */
public interface KFEKcsQuizUserStatsResponseListener {
    void onUserStatsResponse(int requestId, List<KFEKcsQuizUserStats> stats);
}
