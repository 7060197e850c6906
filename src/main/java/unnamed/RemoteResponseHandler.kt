package unnamed

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kfandroid.remote.kcs.handler.message.ResponseMessageHandler

/** The answers of the KCS server to the remote requests (the room's user list), looked up in [entries]. */
class RemoteResponseHandler(entries: ListHolder) : ResponseMessageHandler<ListHolder>(entries) {
    override fun getResponseType() = `Main$Message`.Response.TypeCase.REMOTE
}
