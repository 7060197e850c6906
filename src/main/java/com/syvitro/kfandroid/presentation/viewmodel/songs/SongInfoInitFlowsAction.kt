package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.SongInfoViewModel

fun AbstractSongInfoViewModel.initFlows() {
    viewModelScope.launch {
        // Values are captured once, so later changes to these properties don't affect the load.
        val songManager = catalogRepository
        val song = (this@initFlows as SongInfoViewModel).song
        val songId = song.songId
        val origin = song.origin
        // The stored song, with its tracks, mods, download and queue state, replaces the copy the
        // screen was opened with; a song missing from the database keeps that copy.
        songState.value = songManager.getKaraoke(songId, origin, songId.format) ?: song
    }
}
