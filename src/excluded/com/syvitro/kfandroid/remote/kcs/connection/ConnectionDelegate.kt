package com.syvitro.kfandroid.remote.kcs.connection

import com.syvitro.kcs.EventBuilder
import com.syvitro.kcs.Main
import com.syvitro.kcs.models.ErrorOuterClass
import com.syvitro.kfandroid.remote.kcs.handler.message.EventMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.ResponseMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import timber.log.Timber
import unnamed.ActiveConnection
import unnamed.DefaultDispatchers
import unnamed.IdCounter
import unnamed.KcsConnectionHandler
import unnamed.Transport

class ConnectionDelegate(
    private val requestHandler: RequestMessageHandlerRegistry,
    private val eventHandler: EventMessageHandlerRegistry,
    private val responseHandler: ResponseMessageHandlerRegistry,
    private val transport: Transport,
) {

    private val dispatcher = DefaultDispatchers.instance
    /**
     * Starts at -1 so the first generated id follows from that value.
     */
    private val idCounter = IdCounter().apply { value = -1 }
    /**
     * Ids of requests awaiting a response; each is removed once its response arrives.
     */
    private val pendingRequestIds = mutableSetOf<Long>()

    var activeConnection: ActiveConnection? = null

    var requestJob: KcsConnectionHandler? = null

    suspend fun handleMessage(
        connection: ActiveConnection,
        message: Main.Message
    ) {
        Timber.a.l("On message $message")
        try {
            when (message.typeCase) {
                Main.Message.TypeCase.REQUEST -> {
                    // The request id is passed along so the reply can be matched by the peer.
                    val response = requestHandler.handleRequest(message.request, message.request.id)
                    Timber.a.a("Send response $response ${connection.name}")
                    connection.reply(response)
                }

                Main.Message.TypeCase.EVENT -> eventHandler.handleEvent(message.event)
                Main.Message.TypeCase.RESPONSE -> {
                    // A response is only handled when it answers a pending request
                    val removed = pendingRequestIds.removeIf { id -> id == message.response.id }
                    // Duplicate or unknown response ids are dropped, so each pending id is handled
                    // once.
                    if (!removed) {
                        Timber.a.d("No corresponding id for response $message")
                        return
                    }
                    responseHandler.handleResponse(message.response)
                }

                else -> throw NotSupportedException(null, null)
            }
        } catch (err: NotSupportedException) {
            // A reply is sent only when the exception carries a code; it becomes the response id.
            err.code?.let { code ->
                Timber.a.b(err)
                connection.reply(
                    Main.Message.newBuilder()
                        .setResponse(
                            Main.Message.Response.newBuilder()
                                .setId(code)
                                .setError(
                                    ErrorOuterClass.Error.newBuilder()
                                        .setNotSupported(ErrorOuterClass.Error.Type.NOT_SUPPORTED)
                                        .build()
                                )
                                .build()
                        )
                        .build()
                )
            }
        } catch (err: Exception) {
            // Other failures are logged and swallowed so one bad message does not stop handling.
            Timber.a.e(err)
            return
        }
    }

    fun isConnected(): Boolean {
        val connection = activeConnection
        // Both a present connection and its connected flag are required.
        return connection != null && connection.connected
    }

    fun sendEvent(event: EventBuilder) {
        // Events are silently dropped while no connection is active.
        activeConnection?.send(Main.Message.newBuilder().setEvent(event.build()).build())
    }
}
