package unnamed

import com.google.protobuf.MessageLite
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

/**
 * One KCS WebSocket connection: the flags its listener keeps, and the scope of the connect call
 * that opened it (cleared once the socket has closed).
 */
class ActiveConnection(@JvmField val url: String, @JvmField val name: String) {
    @JvmField var webSocket: WebSocket? = null
    @JvmField var connected: Boolean = false
    /** Set before a close that the app asked for. */
    @JvmField var voluntary: Boolean = false
    @JvmField var closed: Boolean = false
    @JvmField var scope: ConnectionScope? = null

    /**
     * Messages travel as binary frames holding the protobuf encoding; false when the socket is
     * gone or closing.
     */
    fun send(message: MessageLite): Boolean = webSocket?.send(message.toByteArray().toByteString()) ?: false

    fun reply(message: MessageLite?) {
        if (message != null) send(message)
    }
}
