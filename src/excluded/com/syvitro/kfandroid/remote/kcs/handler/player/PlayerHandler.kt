/*
 * Turns remote player requests into calls on the client's Player and answers each one with a
 * response message carrying the request id. A when over the request's type case picks the Player
 * method and fills the matching response field. Most branches reply with an Empty. STATUS and
 * QUEUE replies are filled from the client and the player's queue. For some types, a value parsed
 * from the request only decides whether the player call runs. That value is a song identifier, a
 * queue item id or a track type. KcsClient also uses the two builder methods at the end for its
 * outgoing queue and status events.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player

import com.syvitro.kcs.Main
import com.syvitro.kcs.player.RequestOuterClass.Request
import com.syvitro.kcs.player.models.Queue
import com.syvitro.kcs.player.models.Song.SongIdentifier
import com.syvitro.kcs.player.models.StatusOuterClass
import com.syvitro.kcs.player.models.TrackOuterClass
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.remote.kcs.KcsClient
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import handling.HandledRequest
import handling.ProtoMapper
import handling.StatusMapper
import proto.PlayerResponse
import proto.QueueResponse
import proto.StatusResponse
import common.Empty
import logging.Logger

class PlayerHandler(val kcsClient: KcsClient) {
    val eventBuilder = PlayerEventBuilderImpl(kcsClient)
    /**
     * Each supported type case produces a reply whose response id equals requestId. The second
     * HandledRequest argument is always null. Only an unset or null type case throws, so no reply
     * message is built for it.
     */
    suspend fun handleRequest(requestId: Long, request: Request): HandledRequest {
        val player = kcsClient.player
        val response = PlayerResponse.newBuilder()
        when (request.typeCase) {
            Request.TypeCase.STATUS -> {
                val status = StatusResponse.newBuilder()
                val statusBuilder = StatusOuterClass.Status.newBuilder()
                // StatusMapper.fill populates the status builder from the client before it is
                // built into the response.
                StatusMapper.fill(statusBuilder, kcsClient)
                status.setStatus(statusBuilder.build())
                response.setStatus(status.build())
            }

            Request.TypeCase.QUEUE -> {
                // Each entry from player.queue() is converted with ProtoMapper.toQueueEntry, and
                // the order of the player's queue is kept.
                val items = player.queue().map { ProtoMapper.toQueueEntry(it) }
                val queue = QueueResponse.newBuilder()
                val entries = Queue.newBuilder()
                entries.addAllEntries(items)
                queue.setQueue(entries.build())
                response.setQueue(queue.build())
            }

            Request.TypeCase.PLAY -> {
                player.play()
                response.setPlay(Empty.newBuilder().build())
            }

            Request.TypeCase.NEXT -> {
                player.next()
                response.setNext(Empty.newBuilder().build())
            }

            Request.TypeCase.ADDTOQUEUE -> {
                // Only KIT and COMMUNITY identifiers yield a SongId. For example, KIT with id 7
                // gives SongId(Format.kit, 7). Any other type gives null, which skips
                // player.addToQueue, but the empty addToQueue reply is still sent.
                val song = request.addToQueue.identifier.let {
                    when (it.type) {
                        SongIdentifier.Type.KIT -> SongId(Format.kit, it.id)
                        SongIdentifier.Type.COMMUNITY -> SongId(Format.community, it.id)
                        else -> null
                    }
                }
                val options = request.addToQueue.options
                ProtoMapper.toRequestOptions(options)
                song?.let {
                    player.addToQueue()
                }
                response.setAddToQueue(Empty.newBuilder().build())
            }

            Request.TypeCase.REMOVEFROMQUEUE -> {
                // queueItemId is a string. A value such as "12" parses and reaches the player.
                // Values such as "abc", or "3000000000", which overflows Int, give null and skip
                // the call. The empty reply is sent either way.
                request.removeFromQueue.queueItemId.toIntOrNull().let {
                    it?.let {
                        player.removeFromQueue()
                    }
                }
                response.setRemoveFromQueue(Empty.newBuilder().build())
            }

            Request.TypeCase.MOVEQUEUE -> {
                // Same parsing rule as REMOVEFROMQUEUE: a non-integer or out-of-range id skips the
                // call but still gets an empty reply.
                request.moveQueue.queueItemId.toIntOrNull()?.let {
                    player.moveQueue()
                }
                response.setMoveQueue(Empty.newBuilder().build())
            }

            Request.TypeCase.PITCH -> {
                player.pitch()
                response.setPitch(Empty.newBuilder().build())
            }

            Request.TypeCase.PAUSE -> {
                player.pause()
                response.setPause(Empty.newBuilder().build())
            }

            Request.TypeCase.SETQUEUEITEMOPTIONS -> {
                // Again, the player call runs only when queueItemId parses as an Int.
                request.setQueueItemOptions.queueItemId.toIntOrNull()?.let {
                    val options = request.setQueueItemOptions.options
                    ProtoMapper.toRequestOptions(options)
                    player.setQueueItemOptions()
                }
                response.setSetQueueItemOptions(Empty.newBuilder().build())
            }

            Request.TypeCase.TEMPO -> {
                player.tempo()
                response.setTempo(Empty.newBuilder().build())
            }

            Request.TypeCase.TRACKVOLUME -> {
                // Only BACKING_VOCAL, LEAD_VOCAL_A and LEAD_VOCAL_B map to a TrackType. Any other
                // type is logged and gives null, so ?.also skips player.trackVolume, but the reply
                // is still sent.
                when (request.trackVolume.type) {
                    TrackOuterClass.Track.Type.BACKING_VOCAL -> TrackType.CHOIR
                    TrackOuterClass.Track.Type.LEAD_VOCAL_A -> TrackType.LEAD1
                    TrackOuterClass.Track.Type.LEAD_VOCAL_B -> TrackType.LEAD2
                    else -> {
                        Logger.log("No track for ${request.trackVolume.type}")
                        null
                    }
                }?.also {
                    player.trackVolume()
                }
                response.setTrackVolume(Empty.newBuilder().build())
            }

            // typeCase comes from generated Java code, so it can be null. That case is handled
            // together with TYPE_NOT_SET.
            Request.TypeCase.TYPE_NOT_SET, null -> {
                throw NotSupportedException(null, requestId)
            }
        }
        return HandledRequest(
            Main.Message.newBuilder()
                .setResponse(
                    Main.Message.Response.newBuilder()
                        .setId(requestId)
                        .setPlayer(response.build())
                )
                .build(),
            null
        )
    }


    /**
     * KcsClient.sendQueue calls this on its single-thread scope. It returns an unbuilt Event
     * builder, which is passed straight to connectionDelegate.sendEvent.
     */
    fun buildQueueChangeEvent(queue: List<QueueEntryAndKaraoke>): Main.Message.Event.Builder {
        return eventBuilder.queueChangeEvent(queue)
    }

    /**
     * KcsClient.sendStatus calls this on the caller's thread and hands the builder to
     * connectionDelegate.sendEvent.
     */
    fun buildStatusEvent(): Main.Message.Event.Builder {
        return eventBuilder.statusChangeEvent()
    }
}
