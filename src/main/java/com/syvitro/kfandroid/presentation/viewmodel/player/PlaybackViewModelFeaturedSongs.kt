package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.presentation.model.UISong

/**
 * The flag is the session's subscription (plan one); without it a paid song shows the subscribe icon.
 */
internal fun PlaybackViewModel.featuredSongs(songs: List<Song>, instrumentTrackFlag: Boolean): List<UISong> =
    songs.map { UISong(it, !it.free && !instrumentTrackFlag, false, it.download?.progress == 100) }
