/*
 * Loads the lyrics of a karaoke's song once into LiveData, logging any failure and emitting
 * nothing in that case.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.syvitro.kfandroid.core.lyrics.LyricsManager
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import logging.Logger

class LyricsViewModel(
    karaoke: Karaoke,
    lyricsManager: LyricsManager
) : ViewModel() {
    /**
     * Load lyrics for the given karaoke
     */
    val lyricsLiveData = liveData(timeoutInMs = 5 * 1000) {
        val lyrics = try {
            lyricsManager.getLyrics(karaoke.song)
        } catch (e: Exception) {
            Logger.error(e)
            // The LiveData then keeps no value, so observers get no update rather than an error.
            return@liveData
        }
        emit(lyrics)
    }
}
