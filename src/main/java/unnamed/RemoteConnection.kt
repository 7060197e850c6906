package unnamed

import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate

/**
 * Opens and closes the KCS WebSocket of the current session through the connection delegate.
 * [url] is the KCS server address; when empty, the session's kcs_url is used.
 */
class RemoteConnection(
    private val session: SessionManager,
    private val delegate: ConnectionDelegate,
    private val url: String,
) {
    /** Connects unless already connected (or no server address is set); true once the socket is open. */
    suspend fun start(): Boolean {
        if (delegate.isConnected()) return true
        val url = url.ifEmpty { session.kcsUrl.orEmpty() }
        if (url.isEmpty()) return false
        val name = session.getSession()?.key ?: return false
        return delegate.connect(url, name)
    }

    fun stop() {
        delegate.disconnect()
    }

    /** Connects again only while a session exists and the socket is down. */
    suspend fun reconnect(): Boolean = start()
}
