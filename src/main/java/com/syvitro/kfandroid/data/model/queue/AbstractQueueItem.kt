package com.syvitro.kfandroid.data.model.queue

import android.os.Parcelable

import unnamed.ContentId

/**
 * An entry of the play queue (a song or a quiz), at a position, possibly already in the history.
 */
sealed class AbstractQueueItem : Parcelable {
    abstract val id: Int
    abstract val position: Int
    abstract val historyEntryId: Int?
    abstract val identifier: ContentId
    abstract val title: String
    abstract val details: String?

    abstract fun getStorageKey(): String
}
