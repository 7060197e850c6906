package unnamed

import com.syvitro.kfandroid.core.remote.RemoteStatusHandler
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate

/**
 * The KCS side that the remote manager drives: the socket (connection delegate), the event senders
 * it starts, the permission state and the updater that sends it. The remote manager sets [listener]
 * and the callbacks once it is built.
 */
class KcsManager(
    @JvmField val socketHandler: ConnectionDelegate,
    @JvmField val activityEvents: KcsActivityEventSender,
    @JvmField val playerEvents: KcsPlayerEventSender,
    @JvmField val quizEvents: KcsQuizEventSender,
    @JvmField val singEvents: KcsSingEventSender,
    // The socket's authenticated event handler; the remote manager sets its action.
    @JvmField val messageDispatcher: AuthenticatedEventHandler,
    // The remote state is shared with the remote handlers that the socket's registries hold.
    @JvmField val state: RemoteStateData = RemoteStateData(),
) : RemoteState {
    @JvmField var listener: RemoteStatusHandler? = null
    @JvmField val updater = RemoteStateUpdater(state, socketHandler)
}
