package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.presentation.model.UISong

/**
 * The flag is inverted: a true flag marks the instrument track as not playing.
 */
internal fun PlaybackViewModel.featuredSongs(songs: List<Song>, instrumentTrackFlag: Boolean): List<UISong> =
    songs.map { UISong(it, false, !instrumentTrackFlag, it.download?.progress == 100) }
