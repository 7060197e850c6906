/*
 * Carries protocol messages over one WebSocket connection at a time. connect opens the socket
 * through OkHttp and makes it the active connection, and dispatch handles each incoming message in
 * its own coroutine. handleMessage answers requests on the connection they arrived on, passes
 * events on, and accepts responses only for ids that sendRequest registered in the shared pending
 * set.
 */
package com.syvitro.kfandroid.remote.kcs.connection

import com.syvitro.kcs.EventBuilder
import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.RequestBuilder
import com.syvitro.kcs.models.`ErrorOuterClass$Error`
import com.syvitro.kfandroid.remote.kcs.handler.message.EventMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.ResponseMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import unnamed.ActiveConnection
import unnamed.ConnectionScope
import unnamed.KcsConnectionHandler

class ConnectionDelegate(
    private val requestHandler: RequestMessageHandlerRegistry,
    private val eventHandler: EventMessageHandlerRegistry,
    private val responseHandler: ResponseMessageHandlerRegistry,
    private val okHttpClient: OkHttpClient,
) {

    /**
     * This is a multi-threaded pool, so handlers for different messages can run in parallel.
     */
    val dispatcher = Dispatchers.Default
    /**
     * It starts at -1 so the first incrementAndGet yields 0, then 1, 2 and so on, with each id
     * unique across threads.
     */
    private val idCounter = AtomicLong(-1)
    /**
     * The set is synchronized because sendRequest adds ids and handleMessage removes them from
     * different threads.
     */
    private val pendingRequestIds: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf<Long>())

    var activeConnection: ActiveConnection? = null

    @JvmField var handler: KcsConnectionHandler? = null

    /**
     * Exceptions other than NotSupportedException are logged and swallowed, so one bad message
     * does not fail the launching coroutine.
     */
    suspend fun handleMessage(
        connection: ActiveConnection,
        message: `Main$Message`
    ) {
        Timber.d("On message $message")
        try {
            when (message.typeCase) {
                `Main$Message`.TypeCase.REQUEST -> {
                    val response = requestHandler.handleRequest(message.request, message.request.id)
                    Timber.d("Send response $response ${connection.name}")
                    // The reply goes back on the connection the request came in on, which need not
                    // be the active one.
                    connection.reply(response)
                }

                `Main$Message`.TypeCase.EVENT -> eventHandler.handleEvent(message.event)
                `Main$Message`.TypeCase.RESPONSE -> {
                    // A response is only handled when it answers a pending request
                    val removed = pendingRequestIds.remove(message.response.id)
                    // remove succeeds only once per id. If sendRequest returned 5, the first
                    // response with id 5 is handled, and a repeat or an unknown id is logged and
                    // dropped.
                    if (!removed) {
                        Timber.d("No corresponding id for response $message")
                        return
                    }
                    responseHandler.handleResponse(message.response)
                }

                else -> throw NotSupportedException(null, null)
            }
        } catch (err: NotSupportedException) {
            // Only an exception that carries a code is answered, with a NOT_SUPPORTED error
            // response whose id is that code. Without a code, nothing is sent.
            err.code?.let { code ->
                Timber.w(err)
                connection.reply(
                    `Main$Message`.newBuilder()
                        .setResponse(
                            `Main$Message`.Response.newBuilder()
                                .setId(code)
                                .setError(
                                    `ErrorOuterClass$Error`.newBuilder()
                                        .setType(`ErrorOuterClass$Error`.Type.NOT_SUPPORTED)
                                        .build() as `ErrorOuterClass$Error`
                                )
                        )
                        .build()
                )
            }
        } catch (err: Exception) {
            // Other failures, including a failed reply, are only logged, and the peer gets no
            // error response.
            Timber.e(err)
            return
        }
    }

    fun isConnected(): Boolean {
        // The connection is read once so that the null check and the connected flag refer to the
        // same connection even if connect swaps it meanwhile.
        val connection = activeConnection
        return connection != null && connection.connected
    }

    fun sendEvent(event: EventBuilder) {
        activeConnection?.send(`Main$Message`.newBuilder().setEvent(event.build() as `Main$Message`.Event).build())
    }

    /**
     * Sends the request under the next id and keeps that id pending until its response arrives;
     * returns the id, or null when no connection is active and nothing was sent.
     */
    fun sendRequest(request: RequestBuilder): Long? {
        val connection = activeConnection ?: return null
        val id = idCounter.incrementAndGet()
        // The id is registered before sending so that a response arriving quickly is not rejected
        // as unknown.
        pendingRequestIds.add(id)
        connection.send(`Main$Message`.newBuilder().setRequest(request.setId(id).build() as `Main$Message`.Request).build())
        return id
    }

    /**
     * Opens the WebSocket to url and suspends until it is open (true) or has failed (false);
     * incoming messages are then handled on the dispatcher in the connection's own scope.
     */
    suspend fun connect(url: String, name: String): Boolean = suspendCancellableCoroutine { continuation ->
        val connection = ActiveConnection(url, name)
        connection.scope = ConnectionScope(name, this, connection, continuation)
        // This replaces the previous reference, so sends and isConnected follow the new connection
        // from here on.
        activeConnection = connection
        connection.webSocket = okHttpClient.newWebSocket(Request.Builder().url(url).build(), ConnectionListener(connection))
    }

    /**
     * Voluntary close: the listener then leaves pending work running and reports NORMAL.
     */
    fun disconnect() {
        val connection = activeConnection ?: return
        connection.voluntary = true
        // The flag is set before close so the close callbacks already see it. 1000 is the
        // WebSocket normal-closure code.
        connection.webSocket?.close(1000, null)
    }

    fun dispatch(connection: ActiveConnection, message: `Main$Message`) {
        val scope = connection.scope ?: return
        // Each message gets a fresh scope parented by the connection's job. Messages are therefore
        // handled concurrently and in no fixed order, and cancelling that job cancels any handlers
        // still running.
        CoroutineScope(dispatcher + scope.job).launch { handleMessage(connection, message) }
    }
}
