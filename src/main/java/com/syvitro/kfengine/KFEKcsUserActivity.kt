package com.syvitro.kfengine

/**
 * The user's KCS activity
 * [remoteId] The user's remote id
 * [enrolled] True if the user is enrolled
 * [teamId] The user's team id (optional)
 */
data class KFEKcsUserActivity(
    val remoteId: String,
    val enrolled: Boolean,
    val teamId: String?
)
