package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun AbstractSongInfoViewModel.initFlows() {
    viewModelScope.launch {
        // Values are captured once, so later changes to these properties don't affect the running
        // flow.
        val songManager = songManager
        val songId = song.songId
        val origin = origin
        val songDao = songManager.songDao
        // Re-queries the song whenever one of the listed tables changes
        CoroutinesRoom.createFlow(
            songDao.db,
            true,
            arrayOf(
                "Song_track",
                "Download_item_setlist_cross_ref",
                "Setlist",
                "Download_item",
                "Queue",
                "Song_mod",
                "song",
            ),
            Callable { songDao.getSongById(songId) },
        ).map { songManager.withOrigin(it, origin) }
            .collect { onSongUpdated(it) }
    }
}
