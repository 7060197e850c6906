/*
 * Room row holding one queued karaoke id, its queue position, an origin string and a singer.
 */
package com.syvitro.kfandroid.core.queue

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Queue")
data class QueueDbEntry (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var position: Int = 0,
    var karaokeid : Long = 0,
    var origin: String = "",
    @Embedded(prefix = "singer_")
    var singerName : SingerName = SingerName()
)
