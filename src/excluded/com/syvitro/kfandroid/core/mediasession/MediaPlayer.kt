package com.syvitro.kfandroid.core.mediasession

import com.syvitro.kfandroid.player.PlayerManagerImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import unnamed.CoroutineLauncher
import unnamed.DatabaseQuery
import unnamed.MappingCollector2
import unnamed.MediaPlayerCollector
import unnamed.RoomFlows
import unnamed.SwitchedFunction

class MediaPlayer {

    private suspend fun collectQueueAndSpeed() {
        CoroutineLauncher.wrapFlow(
            combine(queueHolder.queueFlow, CoroutineLauncher.transformFlow((playerManager as PlayerManagerImpl).playbackInfoFlow, SwitchedFunction(12))) { list, playTime ->
                Pair(list, playTime?.getTotalTime())
            }
        ).collect(MediaSessionQueueEmitter(this))
    }

    private suspend fun collectPlayState() {
        (playerManager as PlayerManagerImpl).playStateFlow.collect(MediaPlayerCollector(this, 0))
    }

    private suspend fun collectPlaybackInfo() {
        (playerManager as PlayerManagerImpl).playbackInfoFlow.collect(MappingCollector2(MediaPlayerCollector(this, 1), 10))
    }

    private suspend fun collectWaitingMusic() {
        combine(
            stateHolder.playStateFlow,
            RoomFlows.createFlow(emitter.offlineManager.database, false, arrayOf("waiting_music"), DatabaseQuery(10))
        ) { isPlaying, waitingCount ->
            Pair(isPlaying, waitingCount)
        }.collectLatest { pair ->
            val isPlaying = pair.first
            val waitingCount = pair.second
            // Waiting music starts only when the queue has no current item, nothing is playing and
            // the waiting_music table has at least one row.
            if ((playerManager as PlayerManagerImpl).queueState.currentItem() == null && !isPlaying && waitingCount > 0) {
                playbackStarter.start()
            }
        }
    }

    private suspend fun handleSeek() {
        (playerManager as PlayerManagerImpl).playNext()
    }

    private fun invalidateStateOnMainThread() {
        resetState()
        // An empty queue is reported at once with both flags false so the session never keeps a
        // stale state.
        if (queue.isEmpty()) {
            notifyState(currentIndex(), false, false)
        }
    }
}
