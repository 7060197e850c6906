package com.syvitro.kfandroid.remote.kcs.connection

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.ResponseBuilder
import com.syvitro.kcs.models.`EmptyOuterClass$Empty`
import com.syvitro.kcs.remote.`EventOuterClass$Event`
import com.syvitro.kcs.remote.`RequestOuterClass$Request` as RemoteRequest
import com.syvitro.kcs.socket.`RequestOuterClass$Request` as SocketRequest
import com.syvitro.kcs.socket.`ResponseOuterClass$Response` as SocketResponse
import com.syvitro.kfandroid.remote.kcs.handler.message.EventMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandler
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.ResponseMessageHandler
import com.syvitro.kfandroid.remote.kcs.handler.message.ResponseMessageHandlerRegistry
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.kcs.KcsStandIn
import timber.log.Timber
import unnamed.KcsSingEventSender
import unnamed.KcsPlayerEventSender
import unnamed.KcsQuizEventSender
import unnamed.EntrySource
import unnamed.EntryWrapper
import unnamed.ItemList
import unnamed.KcsConnectionHandler
import unnamed.AuthenticatedEventHandler
import unnamed.KcsManager
import unnamed.ListHolder
import unnamed.MessageEventAdapter
import unnamed.PingRequestHandler
import unnamed.RemoteStateData
import unnamed.KcsActivityEventSender
import unnamed.KcsEventHandler

/** The KCS client against the local stand-in: a request each way and a pushed event. */
@RunWith(RobolectricTestRunner::class)
class KcsClientTest {

    private val logLines = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logLines.add(message)
        }
    }
    private lateinit var server: KcsStandIn

    @Before
    fun setUp() {
        Timber.plant(tree)
        server = KcsStandIn.start()
    }

    @After
    fun tearDown() {
        server.close()
        Timber.uproot(tree)
    }

    /** Socket requests, answered by the program's own commands (PING here). */
    private class SocketRequests : RequestMessageHandler(ItemList(listOf(PingRequestHandler()))) {
        override fun getRequestType() = `Main$Message`.Request.TypeCase.SOCKET
        override fun extractPayload(request: `Main$Message`.Request): Any = request.socket
        override fun getKey(payload: Any): Enum<*> = (payload as SocketRequest).typeCase
        override fun fillResponse(payload: Any, builder: ResponseBuilder): ResponseBuilder =
            builder.setSocket(payload as SocketResponse)
    }

    /** Remote events, handed to the entry registered for their type (USERJOINED here). */
    private class RemoteEvents(codec: EntrySource) : MessageEventAdapter(codec) {
        override fun getEventTypeCase() = `Main$Message`.Event.TypeCase.REMOTE
        override fun parseEvent(event: `Main$Message`.Event): Any = event.remote
        override fun toEnumValue(value: Any): Enum<*> = (value as `EventOuterClass$Event`).typeCase
    }

    private class RemoteResponses(codec: EntrySource) : ResponseMessageHandler<EntrySource>(codec) {
        override fun getResponseType() = `Main$Message`.Response.TypeCase.REMOTE
    }

    private fun awaitTrue(timeoutMillis: Long, what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(what, condition())
    }

    @Test
    fun messagesGoBothWays() = runBlocking {
        val joined = CompletableDeferred<`EventOuterClass$Event`>()
        val userJoinedEntry = object : KcsEventHandler {
            override fun getState(): Enum<*> = `EventOuterClass$Event`.TypeCase.USERJOINED
            override fun setState(next: Any?) {
                joined.complete(next as `EventOuterClass$Event`)
            }
        }

        // The delegate inside a KCS manager; the USERLIST response entry's state carries that
        // manager's connection handler, through which the response handler reaches the users.
        // The program has no concrete request/event/response handlers yet, so the three above
        // are the test's own, built on the program's base classes and its PingRequestHandler.
        val remoteState = RemoteStateData()
        val responseCodec = ListHolder(listOf(EntryWrapper(remoteState)))
        val delegate = ConnectionDelegate(
            RequestMessageHandlerRegistry(listOf(SocketRequests())),
            EventMessageHandlerRegistry(arrayListOf(RemoteEvents(ItemList(listOf(userJoinedEntry))))),
            ResponseMessageHandlerRegistry(listOf(RemoteResponses(responseCodec))),
            OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build(),
        )
        val manager = KcsManager(
            delegate,
            object : KcsActivityEventSender { override fun init() {} },
            object : KcsPlayerEventSender { override fun init() {} },
            object : KcsQuizEventSender { override fun init() {} },
            object : KcsSingEventSender { override fun start() {} },
            AuthenticatedEventHandler(),
        )
        val connectionHandler = KcsConnectionHandler(manager)
        remoteState.handler = connectionHandler
        delegate.handler = connectionHandler

        assertTrue("connect", withTimeout(5_000) { delegate.connect(server.url(), "test-room") })
        assertTrue(delegate.isConnected())

        // Server -> client event: a guest joins.
        server.addUser("u1", "Ann", false)
        val event = withTimeout(5_000) { joined.await() }
        assertEquals("Ann", event.userJoined.user.name)

        // Client -> server request, answered with the room's users.
        val userList = `Main$Message`.Request.newBuilder().setRemote(
            RemoteRequest.newBuilder().setUserList(`EmptyOuterClass$Empty`.getDefaultInstance()).build() as RemoteRequest
        )
        val id = delegate.sendRequest(userList)
        assertNotNull(id)
        val sent = server.takeReceived(5_000)
        assertNotNull("request reached the server", sent)
        assertEquals(id, sent!!.request.id)
        assertEquals(RemoteRequest.TypeCase.USERLIST, sent.request.remote.typeCase)
        awaitTrue(5_000, "USERLIST response handled: $logLines") { logLines.any { it.contains("set users : [Ann-u1]") } }

        // Server -> client request: a socket PING the client answers under the server's id.
        val pingId = server.sendRequest(`Main$Message`.Request.SOCKET_FIELD_NUMBER, socketPing())
        val answer = server.takeReceived(5_000)
        assertNotNull("client answered the PING", answer)
        assertEquals(`Main$Message`.TypeCase.RESPONSE, answer!!.typeCase)
        assertEquals(pingId, answer.response.id)
        assertEquals(SocketResponse.TypeCase.PING, answer.response.socket.typeCase)

        delegate.disconnect()
        awaitTrue(5_000, "closed") { server.connectionCount() == 0 && !delegate.isConnected() }
    }

    private fun socketPing(): SocketRequest {
        val buffer = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(buffer)
        out.writeBytes(SocketRequest.PING_FIELD_NUMBER, ByteString.EMPTY)
        out.flush()
        return SocketRequest.parseFrom(ByteString.copyFrom(buffer.toByteArray()))
    }
}
