/*
 * Routes each request to the handler registered for its type case, and a later handler replaces an
 * earlier one of the same type.
 */
package com.syvitro.kfandroid.remote.kcs.handler.message

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException

class RequestMessageHandlerRegistry(
    requestMessageHandlers: List<RequestMessageHandler>
) {
    private val handlers: Map<`Main$Message`.Request.TypeCase, RequestMessageHandler> = requestMessageHandlers.associateBy{ it.getRequestType() }

    suspend fun handleRequest(request: `Main$Message`.Request, requestId: Long): `Main$Message` {
        val handler = handlers[request.typeCase]
        // When no handler matches, the exception carries the request's own id field, not the
        // requestId argument.
        return handler?.handleRequest(request, requestId) ?: throw NotSupportedException(null, request.id)
    }
}
