/*
 * Feeds six sources into the given sender at once, each collected in its own child coroutine by an
 * EventCollector given the sender and a distinct index from 0 to 5. The function returns only when
 * all six collections end, and if one throws, coroutineScope cancels the rest and rethrows.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player.event

import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.KcsSession

/**
 * Each cast throws ClassCastException unless the managers are these concrete implementations.
 */
internal suspend fun collectPlayerEvents(sender: PlayerEventSenderImpl): Unit = coroutineScope {
    launch {
        sender.queue.flowableQueue.collect(EventCollector(sender, 0))
    }
    launch {
        (sender.playerManager as PlayerManagerImpl).playStateFlow.collect(EventCollector(sender, 1))
    }
    launch {
        ((sender.playerManager as PlayerManagerImpl).kcsController as KcsSession).playerStatus.collect(EventCollector(sender, 2))
    }
    launch {
        (sender.playerManager as PlayerManagerImpl).trackFlow.collect(EventCollector(sender, 3))
    }
    launch {
        // combine waits until tempo and pitch have each emitted, then emits the latest pair
        // whenever either changes.
        combine(((sender.playerManager as PlayerManagerImpl).songPlayer as PlayerSongManagerImpl).tempoStateFlow, ((sender.playerManager as PlayerManagerImpl).songPlayer as PlayerSongManagerImpl).pitchStateFlow) { tempo, pitch ->
            Pair(tempo, pitch)
        }.collect(EventCollector(sender, 4))
    }
    launch {
        (sender.engineManager as EngineManagerImpl).engineState.collect(EventCollector(sender, 5))
    }
}
