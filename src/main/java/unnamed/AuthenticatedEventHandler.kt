package unnamed

import com.syvitro.kcs.socket.`EventOuterClass$Event`

/**
 * The socket's AUTHENTICATEDEVENT (the server has accepted the connection): runs [handler], which the
 * remote manager sets as the KCS manager's message dispatcher.
 */
class AuthenticatedEventHandler : KcsEventHandler {
    @JvmField var handler: (() -> Unit)? = null

    override fun getState(): Enum<*> = `EventOuterClass$Event`.TypeCase.AUTHENTICATEDEVENT

    override fun setState(next: Any?) {
        handler?.invoke()
    }
}
