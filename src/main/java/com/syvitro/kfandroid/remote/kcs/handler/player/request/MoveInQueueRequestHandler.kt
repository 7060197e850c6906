/*
 * Handles a remote move-queue request by moving one queue item to a new position. The item id
 * arrives as text and is parsed into a number. The handler looks up the item's stored position and
 * reorders the queue while holding the queue manager's mutex. The reply is an empty move-queue
 * response whether or not anything moved.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.models.`EmptyOuterClass$Empty` as Empty
import com.syvitro.kcs.player.`RequestOuterClass$Request` as Request
import com.syvitro.kcs.player.`ResponseOuterClass$Response` as Response
import com.syvitro.kfandroid.core.queue.QueueManager
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock
import unnamed.KcsRemoteCommand

internal class MoveInQueueRequestHandler @Inject constructor(
    private val queueManager: QueueManager,
) : KcsRemoteCommand {

    val requestType: Request.TypeCase = Request.TypeCase.MOVEQUEUE

    override fun getCommandType(): Enum<*> = requestType

    /**
     * The argument must be a Request, or the cast throws ClassCastException. The Long is passed on
     * as the session id, which handle never reads.
     */
    override suspend fun execute(argument: Any, value: Long): Any = handle(argument as Request, value)

    suspend fun handle(request: Request, sessionId: Long): Response {
        // Item ids that are not decimal integers are ignored
        request.moveQueue.queueItemId.toIntOrNull(10)?.let {
            val newPosition = request.moveQueue.to
            // The item's current position is moved to the new one, as the queue's own reorder does.
            queueManager.queueMutex.withLock {
                // The lookup and the reorder share one lock, so the position read is the one used,
                // for any writer that also takes this mutex. An id with no stored item changes
                // nothing.
                queueManager.queueDao.findById(it)?.let { item -> queueManager.reorderQueue(item.position, newPosition) }
            }
        }
        return Response.newBuilder().setMoveQueue(Empty.getDefaultInstance()).build() as Response
    }

}
