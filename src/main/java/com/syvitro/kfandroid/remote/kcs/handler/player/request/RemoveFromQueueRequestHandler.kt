package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.models.`EmptyOuterClass$Empty` as Empty
import com.syvitro.kcs.player.`RequestOuterClass$Request` as Request
import com.syvitro.kcs.player.`ResponseOuterClass$Response` as Response
import com.syvitro.kfandroid.core.queue.QueueManager
import javax.inject.Inject
import unnamed.KcsRemoteCommand

/**
 * A guest's REMOVEFROMQUEUE, as the player handler's own case answers it: the queue item goes, and the
 * reply is an empty success.
 */
internal class RemoveFromQueueRequestHandler @Inject constructor(
    private val queueManager: QueueManager,
) : KcsRemoteCommand {

    val requestType: Request.TypeCase = Request.TypeCase.REMOVEFROMQUEUE

    override fun getCommandType(): Enum<*> = requestType

    override suspend fun execute(argument: Any, value: Long): Any = handle(argument as Request, value)

    fun handle(request: Request, sessionId: Long): Response {
        // A queueItemId that is not an integer string, such as "abc", is ignored while the reply
        // still reports success.
        request.removeFromQueue.queueItemId.toIntOrNull()?.let { queueManager.removeFromQueueById(it) }
        return Response.newBuilder().setRemoveFromQueue(Empty.getDefaultInstance()).build() as Response
    }

}
