/*
 * Holds a nullable id and ordered items; each item's status defaults empty, title and artist may
 * be null.
 */
package com.syvitro.kfandroid.core.remote

private class QueueMsg(val id: String?, val queue: List<QueueItem>) {
    data class QueueItem(val id: Int, val status: String = "", val title: String?, val artist: String?, val queueId: Long)
}
