/*
 * Fills the song list and error state of the base song-list view model from the offline manager's
 * stream of stored songs.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.Data
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker

class OfflineViewModel(
    engineManager: EngineManager,
    connectivityManager: ConnectivityManager,
    offlineManager: OfflineManager,
    queueManager: QueueManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker
) : AbstractSongListViewModel(engineManager, connectivityManager, offlineManager, queueManager, sessionManager, analyticsTracker) {


    override fun launchMainJob() {
        isLoading.postValue(true)
        // Cancelling the previous collector first keeps only one coroutine writing songList when
        // this is called again.
        job?.cancel()
        job = viewModelScope.launch {
            // Collection runs until the job or the view model scope is cancelled; successes
            // replace the list, while failures post the error and leave the current list in place.
            offlineManager.observeOfflineSongs().collect {
                when (it) {
                    is Data.Success -> songList.value = it.data
                    is Data.Failure -> error.postValue(it.error)
                }
            }

        }
    }
}
