/*
 * Sends a report on a community song, by its number and reason, through the song repository's API
 * service.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.core.song.ReportReasons
import com.syvitro.kfandroid.data.model.song.SongId
import timber.log.Timber

/**
 * Body of the report coroutine that [CommunityReportIssueViewModel.reportCommunity] launches.
 */
suspend fun CommunityReportIssueViewModel.reportCommunity(
    songId: SongId,
    reasons: ReportReasons,
) {
        try {
            songRepository.apiService.reportCommunity(
                songId.number,
                reasons.reason
            )
        } catch (e: Exception) {
            // A failed report is only logged here, so the caller sees neither an exception nor a
            // result.
            Timber.e(e)
        }
}
