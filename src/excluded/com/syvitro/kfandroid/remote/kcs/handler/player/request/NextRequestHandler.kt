package com.syvitro.kfandroid.remote.kcs.handler.player.request

import com.syvitro.kcs.models.EmptyOuterClass.Empty
import com.syvitro.kcs.player.RequestOuterClass.Request
import com.syvitro.kcs.player.ResponseOuterClass.Response
import com.syvitro.kcs.player.response
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge
import javax.inject.Inject
import unnamed.KcsBridge
import unnamed.KcsRemoteCommand

internal class NextRequestHandler @Inject constructor(
    private val bridge: KcsBridge
) : KcsRemoteCommand<Request, Response> {
    override val requestType: Request.TypeCase = Request.TypeCase.NEXT

    override suspend fun handle(request: Request, sessionId: Long): Response {
        (bridge as PlayerBridge).dispatchNext()
        return response { next = Empty.newBuilder().build() }
    }

}
