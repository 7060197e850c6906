/*
 * Immutable per-user quiz result holding userId, username, score and rank.
 */
package com.syvitro.kfplayer

data class KFQuizUserStats(
    val userId: String,
    val username: String,
    val score: Int,
    val rank: Int
)
