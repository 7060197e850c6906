/*
 * Loads the song's tracks, pairs each with its stored volume from the song options, keeps the
 * pairs in trackList, then publishes them as track items.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs.options

import com.syvitro.kfandroid.core.utils.UnrecognizedTrackException
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import tracks.TrackItem

suspend fun AbstractSongOptionsViewModel.initSongTracks() {
    val tracks = karaokeRepository.getSongTracks(songDetails().song().id).map { track ->
        track to when (track.name) {
            // Other names, or missing options, get a null volume.
            TrackType.CHOIR.value -> songOptions()?.choir
            TrackType.LEAD1.value -> songOptions()?.lead1
            TrackType.LEAD2.value -> songOptions()?.lead2
            else -> null
        }
    }
    trackList = tracks
    // An unmatched name throws here, after trackList was already set.
    tracksLiveData.value = tracks.map { (track, volume) ->
        TrackItem(
            track = track,
            trackType = TrackType.fromValue(track.name)
                ?: throw UnrecognizedTrackException(track.toString())
        ) to volume
    }
}
