package com.syvitro.kfengine

/**
 * Descriptor which contains the user's quiz stats
 */
data class KFEKcsQuizUserStats(
    val kcsUserId: String,
    val username: String,
    val score: Int,
    val rank: Int
)
