/*
 * Turns each engine state into queue and history updates for the player. When the engine reports
 * Idle and the queue head differs from the current item, the head is written to history with the
 * player's current pitch, tempo and track volumes. Each state also sets stateFlow, so collectors
 * of that flow see which head, if any, the engine has stopped on.
 */
package com.syvitro.kfandroid.player

import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import unnamed.LogSetup
import unnamed.LogUtils

class PlayerStateCollector(private val manager: PlayerManagerImpl) : FlowCollector<EngineState> {

    /**
     * When playback ends, publishes the current item, stores the first queue item in history
     * and publishes that item's identifier; in any other state the identifier is cleared.
     */
    override suspend fun emit(value: EngineState) {
        val songPlayer = manager.songPlayer
        val playbackController = manager.playbackController

        when (value) {
            EngineState.Idle -> {
                // Ids are compared, so an Idle state with the head already being the current item
                // stores nothing and only refreshes stateFlow.
                if (playbackController.queueHead()?.id != playbackController.currentItem?.id) {
                    playbackController.currentItemFlow.value = playbackController.currentItem
                    LogUtils.log(LogSetup.timberAndReporterLogger.apply { tag = "PLAYER_SCOPE" }, "queue first item save to history")
                    val nextItem = playbackController.queueHead()
                    // A head with a historyEntryId is skipped, so a repeated Idle state does not
                    // write the same item to history twice.
                    if (nextItem != null && nextItem.historyEntryId == null) {
                        // Store the player's pitch, tempo and track volumes in the song options
                        if (nextItem is QueueSongItem) {
                            val options = nextItem.songOptions
                            options.pitch =
                                (songPlayer as PlayerSongManagerImpl).pitchStateFlow.value
                            options.tempo =
                                (songPlayer as PlayerSongManagerImpl).tempoStateFlow.value

                            // Volumes become integer percents: 0.75 gives 75, and toInt truncates,
                            // so 0.755 gives 75. Track types other than the three below leave
                            // their option unchanged.
                            for (trackFromQueue in manager.trackFlow.value) {
                                when (trackFromQueue.track.type) {
                                    TrackType.CHOIR -> {
                                        options.volumeChoir =
                                            (trackFromQueue.volume * 100).toInt()
                                    }

                                    TrackType.LEAD1 -> {
                                        options.volumeLeadA =
                                            (trackFromQueue.volume * 100).toInt()
                                    }

                                    TrackType.LEAD2 -> {
                                        options.volumeLeadB =
                                            (trackFromQueue.volume * 100).toInt()
                                    }

                                }
                            }
                        }

                        // The history write runs in its own coroutine on the manager's context, so
                        // emit returns before the entry is stored.
                        CoroutineScope(manager.scope).launch { manager.history.addEntryToHistory(nextItem) }
                    }
                }

                playbackController.stateFlow.update { playbackController.queueHead()?.identifier }
            }

            else -> playbackController.stateFlow.update { null }
        }
    }
}
