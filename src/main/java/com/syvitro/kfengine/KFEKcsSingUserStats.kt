package com.syvitro.kfengine

/**
 * Descriptor which contains the user's sing stats
 */
data class KFEKcsSingUserStats(
    val remoteId: String,
    val score: Int,
    val rank: Int
)
