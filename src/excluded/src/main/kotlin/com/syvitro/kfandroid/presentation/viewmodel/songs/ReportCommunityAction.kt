package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.song.ReportReasons
import com.syvitro.kfandroid.data.model.song.SongId
import kotlinx.coroutines.launch
import timber.log.Timber

fun CommunityReportIssueViewModel.reportCommunity(
    songId: SongId,
    reasons: ReportReasons,
) {
    // Failures are only logged. The user gets no error event, and nothing is retried.
    viewModelScope.launch {
        try {
            songRepository.apiService.reportCommunity(
                songId,
                reasons.reason
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
