/*
 * Exposes the engine manager's engine, playback and session state flows for an overlay, along with
 * a flow that pairs the current queue with the playback state. The paired flow skips queue
 * emissions equal to the previous one. It re-emits whenever either source changes, but only once
 * both have emitted at least once.
 */
package com.syvitro.kfandroid.presentation.viewmodels.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.queue.QueueEntry
import com.syvitro.kfplayer.KFPlayerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class OverlayViewModel(
    val queueManager: QueueManager,
    val engineManager: EngineManager
) : ViewModel() {
    /**
     * These hold the engine manager's own flow objects, so collectors of these properties receive
     * the same emissions the manager publishes.
     */
    val engineStateFlow = engineManager.engineState
    val playbackStateFlow = engineManager.playbackState
    val sessionStateFlow = engineManager.sessionState

    // Pairs the current queue with the player state, computed off the main thread
    val queueAndState: Flow<Pair<List<QueueEntry>, KFPlayerState>> = combine(
        queueManager.queueKeyFlow.distinctUntilChanged(),
        playbackStateFlow
    ) { q, engineState -> q to engineState }
        .flowOn(Dispatchers.Default)

    init{
        val online = engineManager.isOnline

            queueManager.resultsFlow.stateIn(viewModelScope, SharingStarted.Lazily, listOf())
    }

}
