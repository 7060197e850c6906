package unnamed

import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.SupervisorJob

/**
 * State of one connect call: the connection's name, its delegate and connection, the connect
 * call's continuation (resumed with true once the socket opens) and the job of its message work.
 */
class ConnectionScope(
    @JvmField val name: String,
    @JvmField val delegate: ConnectionDelegate,
    @JvmField val connection: ActiveConnection,
    @JvmField val continuation: CancellableContinuation<Boolean>,
) {
    @JvmField val job = SupervisorJob()

    /**
     * Cancels the message work; a connect call still waiting for the socket returns false.
     */
    fun cancel() {
        job.cancel()
        if (continuation.isActive) continuation.resume(false)
    }
}
