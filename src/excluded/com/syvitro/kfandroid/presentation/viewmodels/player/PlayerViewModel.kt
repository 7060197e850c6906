/*
 * Drives the player screen by turning the engine manager's playback, engine and session flows and
 * the queue state into LiveData, each collected in the view model scope on the Default dispatcher.
 * It also keeps a list of recommended songs that follows the singer's tessitura. For each
 * tessitura value, the main job clears the list, empties the karaoke cache, and then refills the
 * list from a recommended fetch of featured songs. The init block starts that job, and starting it
 * again cancels the previous one first.
 */
package com.syvitro.kfandroid.presentation.viewmodels.player

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.presentation.viewmodels.songs.AbstractSongListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import analytics.AnalyticsTracker

class PlayerViewModel(
    vocalMatchManager: VocalMatchManager,
    karaokeManager: KaraokeManager,
    connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    queueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker
) : AbstractSongListViewModel(
    engineManager,
    connectivityManager,
    offlineManager,
    queueManager,
    sessionManager,
    analyticsTracker
) {
    private val vocalMatchManager = vocalMatchManager
    private val karaokeManager = karaokeManager
    /**
     * asLiveData collects the flow only while the LiveData has an active observer, and it stops
     * after a short timeout once none remain. Adding Default to the scope context moves that
     * collection off the main thread.
     */
    val playbackLiveData = engineManager.playbackState.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)
    val positionLiveData = engineManager.engineState.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)
    val queueLiveData = queueManager.queueState.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)
    val stateLiveData = engineManager.sessionState.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)
    val queueEntries: Flow<List<QueueEntryAndKaraoke>> = queueManager.resultsFlow

    init {
        queueEntries.asLiveData()
    }

    val sessionLiveData = engineManager.isOnline.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)

    init {
        launchMainJob()
    }

    
    /**
     * The earlier job is cancelled before the new one is stored, so at most one tessitura
     * collector from this method writes to songList at a time.
     */
    override fun launchMainJob(){
        job?.cancel()
        job = viewModelScope.launch {
            vocalMatchManager.tessituraState.collectLatest {
                // This work runs inside the collector, so collectLatest cancels a fetch from an
                // earlier tessitura value as soon as a newer one arrives.
                coroutineScope {
                    // Observers briefly see an empty list after every tessitura change, until the
                    // new fetch emits its first result.
                    songList.value = listOf()
                    try {
                        // The cache is emptied on every tessitura change, not only the first, so
                        // each fetch starts with nothing cached.
                        karaokeManager.cache.evictAll()
                        karaokeManager.fetchSongs(
                            KaraokeManager.Query.Recommended,
                            Origin.Featured,
                            30
                        ).collect {
                            // The fetch flow may emit more than once, and each emission replaces
                            // the whole list rather than adding to it.
                            songList.value = it
                        }
                    } catch (e: java.lang.Exception) {
                        // The error is logged and not rethrown, so the outer collector goes on
                        // waiting for the next tessitura value. songList keeps whatever value it
                        // was last given.
                        Logger.logError(e)
                    }
                }
            }
        }
    }
}
