/*
 * Forwards the battle manager's state stream to the remote side as sing events. collectEventSource
 * suspends while it collects the state flow, and onSingState turns each emitted state into a
 * song-start or song-end event, built through a Mapper that fills the event builder. Collection
 * lasts until the calling coroutine is cancelled or the flow completes. eventSource must be a
 * PlayerBattleManagerImpl, or the cast throws.
 */
package com.syvitro.kfandroid.remote.kcs.handler.sing.event

import com.google.protobuf.Timestamp
import com.syvitro.kcs.sing.SingEventBuilder
import com.syvitro.kcs.sing.`EventOuterClass$SongEndEvent`
import com.syvitro.kcs.sing.`EventOuterClass$SongStartEvent`
import com.syvitro.kcs.sing.models.`UserStatsOuterClass$UserStats`
import com.syvitro.kfandroid.player.song.battle.PlayerBattleManagerImpl
import unnamed.KcsSingEndState
import unnamed.KcsSingStartState
import unnamed.KcsSingState
import unnamed.Mapper

/**
 * Suspends for as long as the flow emits, so call this from a coroutine that is cancelled when
 * events should stop.
 */
internal suspend fun SingEventSender.collectEventSource() {

    (eventSource as PlayerBattleManagerImpl).state.collect { state ->
        onSingState(state)
    }
}

/**
 * A battle start is sent as a song start at the engine's start time (seconds since the epoch), a
 * battle end as a song end with each remote singer's score and rank; no state sends nothing.
 */
private fun SingEventSender.onSingState(state: KcsSingState?) {
    // The when has no else branch, so any state other than these two subclasses is dropped without
    // sending.
    when (state) {
        is KcsSingStartState -> sendEvent(Mapper { builder ->
            val seconds = state.songStartTimeInSeconds.toLong()
            // Splits fractional seconds into whole seconds and nanoseconds; for example, 12.75
            // gives seconds 12 and nanos (0.75 × 1e9) = 750_000_000. toInt truncates, and the
            // fraction is below one second, so the value fits in an Int.
            val nanos = ((state.songStartTimeInSeconds - seconds) * 1_000_000_000).toInt()
            (builder as SingEventBuilder).setSongStart(
                `EventOuterClass$SongStartEvent`.newBuilder()
                    .setStartDateTime(Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build())
                    .build() as `EventOuterClass$SongStartEvent`
            )
        })
        is KcsSingEndState -> sendEvent(Mapper { builder ->
            (builder as SingEventBuilder).setSongEnd(
                `EventOuterClass$SongEndEvent`.newBuilder()
                    .addAllStats(state.stats.map { stats ->
                        `UserStatsOuterClass$UserStats`.newBuilder()
                            .setRemoteId(stats.remoteId)
                            .setScore(stats.score)
                            .setRank(stats.rank)
                            .build() as `UserStatsOuterClass$UserStats`
                    })
                    .build() as `EventOuterClass$SongEndEvent`
            )
        })
    }
}
