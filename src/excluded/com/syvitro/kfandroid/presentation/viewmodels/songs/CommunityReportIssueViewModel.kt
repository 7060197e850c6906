/*
 * Files a community issue report for a song, passing the song id's value and the reason's text to
 * the karaoke repository.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.data.model.karaoke.SongId
import kotlinx.coroutines.launch

class CommunityReportIssueViewModel(
    val karaokeManager: KaraokeManager,
) : ViewModel() {
    fun reportIssue(songId: SongId, reason: KaraokeManager.ReportReasons) {
        // The call runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            karaokeManager.karaokeRepository.reportCommunity(songId.value, reason.reason)
        }
    }
}
