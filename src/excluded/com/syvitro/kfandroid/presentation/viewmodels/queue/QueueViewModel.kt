/*
 * Builds the queue screen's state. It combines queue entries, the engine's current entry and the
 * player state into display items, and exposes queue positions as a StateFlow. Move and remove
 * requests go to QueueManager from viewModelScope coroutines, so both methods return before the
 * request completes.
 */
package com.syvitro.kfandroid.presentation.viewmodels.queue

import androidx.lifecycle.viewModelScope

import items.QueueItem

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfplayer.KFPlayerState

import viewmodel.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import mapping.toKaraokeItem

class QueueViewModel(
    private val queueManager: QueueManager,
    private val offlineManager: OfflineManager,
    sessionManager: SessionManager,
    engineManager: EngineManager,
) : BaseViewModel() {

    /**
     * Queue entries mapped to display items; the first entry is flagged as now playing
     * when it matches the engine's current entry.
     */
    val queue: Flow<List<QueueItem>> = combine(
        queueManager.entries,
        engineManager.currentEntry,
        engineManager.playerState,
    ) { queueList, nowPlaying, engineState ->
        queueList.mapIndexed { index, entry ->
            val nowPlayingEntry = index == 0 && nowPlaying?.queueEntry?.id == entry.queueEntry.id
            // Every emission from any of the three sources rebuilds all items from scratch.
            // inQueue is set on each freshly mapped item so that it shows as queued.
            val itemData = toKaraokeItem(entry.karaoke, offlineManager, null, null).apply {
                inQueue = true
            }
            val item = QueueItem(
                nowPlayingEntry,
                itemData,
                entry.queueEntry,
            )
            // Only the head entry can pass this check. isPlaying is true only while the engine
            // reports Playing, so a paused head entry stays flagged as now playing but not as
            // playing.
            if (nowPlayingEntry && nowPlaying?.queueEntry?.id == item.entry.id) {
                item.karaoke.isPlaying = engineState == KFPlayerState.Playing
            }
            item
        }.toList()
    }

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting for the scope's
     * lifetime. The value is (0, 0) until the first position pair arrives.
     */
    val queueState: StateFlow<Pair<Int, Int>> = queueManager.positions
        .stateIn(viewModelScope, SharingStarted.Lazily, Pair(0, 0))

    /**
     * Evaluated once, at construction, so later session changes are not picked up. A missing
     * session and a status of 0 both give false.
     */
    val hasSession: Boolean = sessionManager.currentSession()?.let { it.status != 0 } ?: false

    fun move(from: Int, to: Int) {
        // The infix to builds Pair(from, to), which is passed to moveRequests.q inside a
        // coroutine.
        viewModelScope.launch { queueManager.moveRequests.q(from to to) }
    }

    fun remove(entry: QueueItem) {
        // The item's id is what is handed to QueueManager.
        viewModelScope.launch { queueManager.remove(entry.id) }
    }
}
