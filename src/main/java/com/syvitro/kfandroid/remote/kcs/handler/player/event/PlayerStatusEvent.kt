package com.syvitro.kfandroid.remote.kcs.handler.player.event

import com.syvitro.kcs.activity.models.`ActivityOuterClass$Activity`
import com.syvitro.kcs.activity.models.`TeamOuterClass$Team`
import com.syvitro.kcs.models.`ColorOuterClass$Color`
import com.syvitro.kcs.player.`EventOuterClass$QueueEvent`
import com.syvitro.kcs.player.`EventOuterClass$StatusEvent`
import com.syvitro.kcs.player.PlayerEventBuilder
import com.syvitro.kcs.player.models.`QueueOuterClass$Queue`
import com.syvitro.kcs.player.models.`StatusOuterClass$Status`
import com.syvitro.kcs.player.models.`TrackOuterClass$Track`
import com.syvitro.kcs.player.models.`TrackOuterClass$TrackVolume`
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfengine.KFEKcsActivity
import unnamed.KcsSession
import unnamed.KcsQueueItemMapper
import unnamed.Volume

/**
 * Sets the player's status on [event]: read from the current flow values at the time of sending,
 * so it is a snapshot, not a live view.
 */
internal fun PlayerEventSenderImpl.setStatusEvent(event: PlayerEventBuilder): PlayerEventBuilder {
    val player = playerManager as PlayerManagerImpl
    val songPlayer = player.songPlayer as PlayerSongManagerImpl
    val status = `StatusOuterClass$Status`.newBuilder()
        .setState(player.playStateFlow.value.toStatusState())
        .setTempo(songPlayer.tempoStateFlow.value)
        .setPitch(songPlayer.pitchStateFlow.value)
        .addAllTracks(player.trackFlow.value.mapNotNull { it.toTrackVolume() })
    // The item being played, when it can be sent (a song or a quiz).
    player.playbackController.getCurrentQueueItem()?.let { KcsQueueItemMapper.toQueueItemProto(it) }?.let { status.setCurrent(it) }
    (player.kcsController as KcsSession).playerStatus.value?.let { status.setActivity(it.toActivity()) }
    return event.setStatusEvent(
        `EventOuterClass$StatusEvent`.newBuilder()
            .setStatus(status.build() as `StatusOuterClass$Status`)
            .build() as `EventOuterClass$StatusEvent`
    )
}

/**
 * Sets the whole queue on [event], in queue order; an item that cannot be sent (neither a song nor
 * a quiz, or a song of an unknown format or track type) is left out.
 */
internal fun PlayerEventSenderImpl.setQueueEvent(event: PlayerEventBuilder, items: List<AbstractQueueItem>): PlayerEventBuilder =
    event.setQueueEvent(
        `EventOuterClass$QueueEvent`.newBuilder()
            .setQueue(
                `QueueOuterClass$Queue`.newBuilder()
                    .addAllItems(items.mapNotNull { KcsQueueItemMapper.toQueueItemProto(it) })
                    .build() as `QueueOuterClass$Queue`
            )
            .build() as `EventOuterClass$QueueEvent`
    )

private fun EngineState.toStatusState(): `StatusOuterClass$Status`.State = when (this) {
    EngineState.Idle -> `StatusOuterClass$Status`.State.IDLE
    EngineState.Loading -> `StatusOuterClass$Status`.State.LOADING
    EngineState.Ready -> `StatusOuterClass$Status`.State.READY
    EngineState.Playing -> `StatusOuterClass$Status`.State.PLAYING
    EngineState.Paused -> `StatusOuterClass$Status`.State.PAUSED
}

/**
 * A track and its volume; the engine's volume (0 to 1) is sent in percent, as the settings keep it.
 * The track is described as in the queue items (vocal type, caption, colour).
 */
private fun Volume.toTrackVolume(): `TrackOuterClass$TrackVolume`? {
    val type = when (track.type) {
        TrackType.CHOIR -> `TrackOuterClass$Track`.Type.BACKING_VOCAL
        TrackType.LEAD1 -> `TrackOuterClass$Track`.Type.LEAD_VOCAL_A
        TrackType.LEAD2 -> `TrackOuterClass$Track`.Type.LEAD_VOCAL_B
        else -> return null
    }
    val trackBuilder = `TrackOuterClass$Track`.newBuilder()
        .setCaption(track.caption ?: "")
        .setType(type)
    track.color?.let { trackBuilder.setColor(it.toColor()) }
    return `TrackOuterClass$TrackVolume`.newBuilder()
        .setTrack(trackBuilder.build() as `TrackOuterClass$Track`)
        .setVolume((value * 100).toInt())
        .build() as `TrackOuterClass$TrackVolume`
}

/** The KCS activity the player is in, with its teams in the engine's order. */
private fun KFEKcsActivity.toActivity(): `ActivityOuterClass$Activity` =
    `ActivityOuterClass$Activity`.newBuilder()
        .setState(
            when (state) {
                KFEKcsActivity.State.Unknown -> `ActivityOuterClass$Activity`.State.UNKNOWN
                KFEKcsActivity.State.Lobby -> `ActivityOuterClass$Activity`.State.LOBBY
                KFEKcsActivity.State.InProgress -> `ActivityOuterClass$Activity`.State.IN_PROGRESS
                KFEKcsActivity.State.Ended -> `ActivityOuterClass$Activity`.State.ENDED
            }
        )
        .setCanEnroll(canEnroll)
        .setCanWithdraw(canWithdraw)
        .addAllTeams(teams.map { team ->
            `TeamOuterClass$Team`.newBuilder()
                .setId(team.id)
                .setName(team.name)
                .setColor(team.color.toColor())
                .build() as `TeamOuterClass$Team`
        })
        .build() as `ActivityOuterClass$Activity`

/** Splits an ARGB colour into the KCS colour's bytes, as the queue items do. */
private fun Int.toColor(): `ColorOuterClass$Color` =
    `ColorOuterClass$Color`.newBuilder()
        .setAlpha((this shr 24) and 255)
        .setRed((this shr 16) and 255)
        .setGreen((this shr 8) and 255)
        .setBlue(this and 255)
        .build() as `ColorOuterClass$Color`
