package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.player.RequestOuterClass.Request
import com.syvitro.kcs.player.ResponseOuterClass.QueueResponse
import com.syvitro.kcs.player.ResponseOuterClass.Response
import com.syvitro.kcs.player.models.QueueOuterClass.Queue
import com.syvitro.kcs.player.response
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge
import javax.inject.Inject
import unnamed.KcsBridge
import unnamed.KcsRemoteCommand
import unnamed.QueueItemMapper

internal class QueueRequestHandler @Inject constructor(
    private val bridge: KcsBridge
) : KcsRemoteCommand<Request, Response> {
    override val requestType: Request.TypeCase = Request.TypeCase.QUEUE

    override suspend fun handle(request: Request, sessionId: Long): Response {
        val queueItems = (bridge as PlayerBridge).let {
            it.queue.database.loadQueueItems()
        }
        return response {
            queueResponse = QueueResponse.newBuilder()
                .setQueue(
                    Queue.newBuilder()
                        .addAllItems(queueItems.map(QueueItemMapper::toProto))
                        .build()
                ).build()
        }
    }
}
