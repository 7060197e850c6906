package unnamed

import com.syvitro.kcs.remote.`ResponseOuterClass$Response`

/**
 * The entry of the response codec for the user list: it is keyed by the USERLIST response type and
 * carries the remote state whose connection handler the response handler reaches the users through.
 */
class EntryWrapper(@JvmField val state: RemoteStateData) : KcsEventHandler {
    override fun getState(): Enum<*> = `ResponseOuterClass$Response`.TypeCase.USERLIST

    /** The user list response is applied by the ResponseMessageHandler, not through this entry. */
    override fun setState(next: Any?) {
        throw UnsupportedOperationException("USERLIST responses are handled by ResponseMessageHandler")
    }
}
