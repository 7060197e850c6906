/*
 * Answers a remote queue request with a snapshot of the whole queue. It reads every stored queue
 * item through the queue manager's DAO and maps each one to its protocol form. The result is
 * nested as a Queue inside a QueueResponse inside a Response.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.player.`RequestOuterClass$Request` as Request
import com.syvitro.kcs.player.`ResponseOuterClass$QueueResponse` as QueueResponse
import com.syvitro.kcs.player.`ResponseOuterClass$Response` as Response
import com.syvitro.kcs.player.models.`QueueOuterClass$Queue` as Queue
import com.syvitro.kfandroid.core.queue.QueueManager
import javax.inject.Inject
import unnamed.KcsRemoteCommand
import unnamed.KcsQueueItemMapper

internal class QueueRequestHandler @Inject constructor(
    private val queueManager: QueueManager
) : KcsRemoteCommand {
    val requestType: Request.TypeCase = Request.TypeCase.QUEUE

    override fun getCommandType(): Enum<*> = requestType

    override suspend fun execute(argument: Any, value: Long): Any = handle(argument as Request, value)

    suspend fun handle(request: Request, sessionId: Long): Response {
        // The items keep the order that getQueue returns. Dropping the mapper's null results
        // leaves no gaps, so an empty queue yields a Queue with no items.
        val queueItems = queueManager.queueDao.getQueue()
        // Each nested build() result is cast to its aliased proto type. Neither the request nor
        // the session id is read, so every queue request gets the same answer.
        return Response.newBuilder().setQueue(QueueResponse.newBuilder()
                .setQueue(
                    Queue.newBuilder()
                        // An item that cannot be sent (neither a song nor a quiz) is left out, as in the queue events.
                        .addAllItems(queueItems.mapNotNull(KcsQueueItemMapper::toQueueItemProto))
                        .build() as Queue
                ).build() as QueueResponse
        ).build() as Response
    }
}
