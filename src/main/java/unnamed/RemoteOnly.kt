package unnamed

/**
 * Wraps a queue action so it can travel as a PendingAction.
 */
data class RemoteOnly(val action: QueueAction) : PendingAction()
