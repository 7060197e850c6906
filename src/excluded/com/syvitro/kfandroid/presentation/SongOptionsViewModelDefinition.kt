/*
 * Chooses which song-options view model Koin returns from the runtime type of the
 * SongOptionsInfoRequest passed as the first parameter. Queue requests get the queue manager and
 * setlist requests get the setlist manager. History requests get only the karaoke manager and
 * analytics tracker. Every result is typed as AbstractSongOptionsViewModel.
 */
package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker

import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest.HistoryKaraokeOptionsRequest
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest.QueueSongOptionsRequest
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest.SetlistSongOptionsRequest
import com.syvitro.kfandroid.presentation.viewmodels.songs.options.AbstractSongOptionsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.options.QueueSongOptionsViewModel

import org.koin.core.definition.Definition

import songoptions.HistoryKaraokeOptionsViewModel
import songoptions.SetlistSongOptionsViewModel

/**
 * The when is used as an expression and has no else branch, so it compiles only while these three
 * subtypes cover every SongOptionsInfoRequest; a new subtype needs a branch here.
 */
val SongOptionsViewModelDefinition: Definition<AbstractSongOptionsViewModel> = {
    (request: SongOptionsInfoRequest) ->
    when (request) {
        is QueueSongOptionsRequest ->
            QueueSongOptionsViewModel(request, get<QueueManager>(), get<KaraokeManager>(), get<AnalyticsTracker>())
        is SetlistSongOptionsRequest ->
            SetlistSongOptionsViewModel(request, get<SetlistManager>(), get<KaraokeManager>(), get<AnalyticsTracker>())
        is HistoryKaraokeOptionsRequest ->
            HistoryKaraokeOptionsViewModel(request, get<KaraokeManager>(), get<AnalyticsTracker>())
    }
}
