/*
 * Base class for request handlers. A subclass names its request type case, pulls the payload out
 * of the request, and derives the enum key that selects a KcsRemoteCommand from the codec.
 * handleRequest runs these steps in order and executes the command. It then wraps the command's
 * result, tagged with the request id, in a new Message. A missing command and a null result both
 * throw NotSupportedException carrying that id.
 */
package com.syvitro.kfandroid.remote.kcs.handler.message

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.MessageBuilder
import com.syvitro.kcs.ResponseBuilder
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import unnamed.EntrySource
import unnamed.KcsRemoteCommand

abstract class RequestMessageHandler(
    // Request points to the codec
    val codec: EntrySource
) {

    abstract fun getRequestType(): `Main$Message`.Request.TypeCase

    abstract fun extractPayload(request: `Main$Message`.Request): Any
    abstract fun fillResponse(payload: Any, builder: ResponseBuilder): ResponseBuilder
    abstract fun getKey(payload: Any): Enum<*>

    suspend fun handleRequest(request: `Main$Message`.Request, requestId: Long): `Main$Message`? {
        val payload = extractPayload(request)
        val enumKey = getKey(payload)

        // A missing entry stays null, but an entry of another type throws ClassCastException.
        val handler = codec[enumKey] as KcsRemoteCommand?
        if(handler != null) {
            val response = handler.execute(payload, requestId)
            if(response != null) {

                val messageBuilder: MessageBuilder = `Main$Message`.newBuilder()
                val responseBuilder = `Main$Message`.Response.newBuilder()
                // The id is set before fillResponse runs, so the reply carries the requester's id
                // unless the subclass overwrites it.
                responseBuilder.setId(requestId)
                // The returned builder is ignored, so fillResponse must write into the builder it
                // is given.
                fillResponse(response, responseBuilder)
                messageBuilder.setResponse(responseBuilder)

                return messageBuilder.build() as `Main$Message`
            } else {
                throw NotSupportedException("Unsupported request type: ${getRequestType()}", requestId)
            }
        } else {
            throw NotSupportedException("Unsupported request type: ${getRequestType()}", requestId)
        }
    }
}
