/*
 * Room entity that holds a user's own state for one song: favorite flag, offline progress and
 * reason, last play time, local file and playback settings.
 */
package com.syvitro.kfandroid.core.karaoke

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Each row must point at an existing Song id, and a change to that id cascades here; the songId
 * index keeps these checks and lookups by song from scanning the table.
 */
@Entity(
    tableName = "MutableKaraoke",
    indices = [Index(value = ["songId"])],
    foreignKeys = [ForeignKey(
        entity = Song::class,
        parentColumns = ["id"],
        childColumns = ["songId"],
        onUpdate = ForeignKey.CASCADE
    )]
)
/**
 * The id stays null until insert, when SQLite generates it into the mid column.
 */
data class MutableKaraoke(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "mid") val id: Long? = null,
    val songId: Long,
    var favorite: Boolean? = false,
    var offlineProgress: Int? = 0,
    var offline: OfflineOrigin? = null,
    var lastPlay: Date? = null,
    var file: String? = null,
    var pitch: Double? = null,
    var tempo: Double? = null,
    var volumeChoir: Double? = null,
    var volumeLeadA: Double? = null,
    var volumeLeadB: Double? = null,
)
