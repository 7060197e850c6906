/*
 * Routes each response to the handler registered for its type case, and a later handler replaces
 * an earlier one of the same type.
 */
package com.syvitro.kfandroid.remote.kcs.handler.message

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import unnamed.EntrySource

class ResponseMessageHandlerRegistry(
    responseMessageHandlers: List<ResponseMessageHandler<out EntrySource>>
) {
    private val handlers: Map<`Main$Message`.Response.TypeCase, ResponseMessageHandler<out EntrySource>> = responseMessageHandlers.associateBy{ it.getResponseType() }

     suspend fun handleResponse(message: `Main$Message`.Response) {
        val handler = handlers[message.typeCase]
        // handleResponse returns Unit, which is never null, so the throw only runs when no handler
        // is found.
        handler?.handleResponse(message) ?: throw NotSupportedException(null, null)
    }
}
