package unnamed

/**
 * Wraps a ViewFinder action so it can travel as a PendingAction.
 */
data class RemoteOnly(val action: ViewFinder) : PendingAction()
