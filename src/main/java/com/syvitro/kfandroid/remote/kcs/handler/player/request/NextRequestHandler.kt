/*
 * Handles a remote next request by telling the player manager to play the next item, then replies
 * with an empty next response.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.models.`EmptyOuterClass$Empty` as Empty
import com.syvitro.kcs.player.`RequestOuterClass$Request` as Request
import com.syvitro.kcs.player.`ResponseOuterClass$Response` as Response
import com.syvitro.kfandroid.player.PlayerManagerImpl
import javax.inject.Inject
import unnamed.KcsRemoteCommand

internal class NextRequestHandler @Inject constructor(
    private val playerManager: PlayerManagerImpl
) : KcsRemoteCommand {
    val requestType: Request.TypeCase = Request.TypeCase.NEXT

    override fun getCommandType(): Enum<*> = requestType

    override suspend fun execute(argument: Any, value: Long): Any = handle(argument as Request, value)

    suspend fun handle(request: Request, sessionId: Long): Response {
        // The request's fields and the session id are never read. The reply is built only after
        // playNext returns, and an exception from it propagates with no response.
        playerManager.playNext()
        return Response.newBuilder().setNext(Empty.getDefaultInstance()).build() as Response
    }

}
