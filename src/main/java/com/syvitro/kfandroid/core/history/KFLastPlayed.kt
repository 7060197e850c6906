/*
 * Defines one row of play history: the song played, kept in an indexed song_id column that must
 * match an existing Song id, an optional singer stored in singer_-prefixed columns, and the play
 * time, which defaults to when the object is created.
 */
package com.syvitro.kfandroid.core.history

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.syvitro.kfandroid.core.karaoke.Song
import com.syvitro.kfandroid.core.queue.SingerName
import java.util.Date

/**
 * An entry in the last played table
 */
@Entity(
    foreignKeys = [
        ForeignKey(entity = Song::class, parentColumns = ["id"], childColumns = ["song_id"])
    ],
    indices = [Index(value = ["song_id"])]
)
data class KFLastPlayed(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "lastplayed_id")
    var lastPlayedId: Int = 0,
    @ColumnInfo(name = "song_id")
    var songId: Long = 0,
    @Embedded(prefix = "singer_")
    var singerName: SingerName? = null,
    var lastPlay: Date = Date(),
)
