package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.models.EmptyOuterClass.Empty
import com.syvitro.kcs.player.RequestOuterClass.Request
import com.syvitro.kcs.player.ResponseOuterClass.Response
import com.syvitro.kcs.player.response
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge
import javax.inject.Inject
import unnamed.KcsBridge
import unnamed.KcsRemoteCommand

internal class MoveInQueueRequestHandler @Inject constructor(
    private val bridge: KcsBridge,
) : KcsRemoteCommand<Request, Response> {

    override val requestType: Request.TypeCase = Request.TypeCase.MOVEQUEUE

    override suspend fun handle(request: Request, sessionId: Long): Response {
        // Item ids that are not decimal integers are ignored
        request.moveQueue.queueItemId.toIntOrNull(10)?.let {
            val newPosition = request.moveQueue.to
            (bridge as PlayerBridge).queue.moveEvents.emit(it to newPosition)
        }
        return response {
            move = Empty.newBuilder().build()
        }
    }

}
