/*
 * Supplies a song list of vocal matches to the shared song-list base. launchMainJob shows the
 * manager's vocalMatches stream, and an empty list becomes an error. onRecordingFinished sends a
 * recorded pitch range to the manager and clears the current list, with the new matches expected
 * to come back through that stream.
 */
package com.syvitro.kfandroid.presentation.viewmodels.tessitura

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.presentation.viewmodels.songs.AbstractSongListViewModel
import logging.Logger
import analytics.AnalyticsTracker
import java.io.IOException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class VocalMatchViewModel(
    private val vocalMatchManager: VocalMatchManager,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    offlineManager: OfflineManager,
    queueManager: QueueManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker
) : AbstractSongListViewModel(engineManager, connectivityManager, offlineManager, queueManager, sessionManager, analyticsTracker) {

    override fun launchMainJob() {
        loading.value = true
        // Cancelling the previous job keeps a single collector writing to songList and error.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // collectLatest cancels the work for an older emission when a newer list arrives.
                vocalMatchManager.vocalMatches.collectLatest { matches ->
                    if (matches.isEmpty()) {
                        error.value = Throwable("ERROR_EMPTY")
                    } else {
                        songList.value = matches
                    }
                }
            } catch (expected: Exception) {
                Logger.log(expected)
            } finally {
                // Runs whether the collection ends normally, is cancelled or fails.
                loading.value = false
            }
        }
    }

    fun onRecordingFinished(
        minPitch: Int,
        maxPitch: Int
    ) {
        loading.value = true
        songList.value = emptyList()
        viewModelScope.launch {
            try {
                // IntRange includes both bounds. If minPitch is greater than maxPitch, the range
                // is empty.
                vocalMatchManager.updateTessitura(IntRange(minPitch, maxPitch))
            } catch (e: IOException) {
                songList.value = emptyList()
                error.value = e
            } catch (expected: Exception) {
                Logger.log(expected)
                loading.value = false
                error.value = expected
            }
        }
    }
}
