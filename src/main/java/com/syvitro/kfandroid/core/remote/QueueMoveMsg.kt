/*
 * Holds a queue id with from and to positions, all as Int.
 */
package com.syvitro.kfandroid.core.remote

private class QueueMoveMsg(
    val queueId: Int,
    val from: Int,
    val to: Int
)
