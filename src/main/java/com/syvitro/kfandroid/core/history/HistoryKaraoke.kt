package com.syvitro.kfandroid.core.history

import androidx.room.Embedded
import com.syvitro.kfandroid.core.karaoke.Song

/**
 * Each entry in the history table
 */
data class HistoryKaraoke(
    @Embedded
    var lastplayed: KFLastPlayed,
    @Embedded
    val song: Song
)
