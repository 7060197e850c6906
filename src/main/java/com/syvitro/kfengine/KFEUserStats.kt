/*
 * Pairs a user's identifier and name with that user's score and rank.
 */
package com.syvitro.kfengine

data class KFEUserStats(
    val userIdentifier: KFEUserIdentifier,
    val username: String,
    val score: Int,
    val rank: Int
)
