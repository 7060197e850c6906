/*
 * Fetches lyrics for one song and emits them once; if the request throws, the error is logged and
 * nothing is emitted, so the collector gets no value instead of a failure.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.core.lyrics.LyricsManager
import com.syvitro.kfandroid.data.model.song.Song
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class LyricsCollector(
    private val lyricsRepository: LyricsManager,
    private val song: Song
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val lyrics = try {
            lyricsRepository.requestLyrics(song)
        } catch (e: Exception) {
            Timber.e(e)
            return
        }
        collector.emit(lyrics)
    }
}
