package unnamed

import timber.log.Timber

/**
 * The remote manager's action on the socket's authenticated event, case 7 of the first commit's index
 * dispatch (`EngineFactory`): [payload] is the KCS manager, whose status listener turns the engine's
 * remote status online.
 */
class RemoteHandlerAction(val caseIndex: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        val controller = payload as KcsManager
        val logger = LogSetup.timberAndReporterLogger
        logger.tag = "KCS_SCOPE"
        LogUtils.log(logger, "authenticated")
        val listener = controller.listener
        if (listener != null) {
            // Any pending reconnection job is cancelled: the connection is up.
            listener.manager.reconnectionJob?.cancel(null)
            Timber.d("Connection established")
            listener.onConnectedChanged(true)
        }
    }
}
