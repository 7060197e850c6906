package unnamed

/**
 * Wraps a ViewFinder action so it can travel as an ActionBase.
 */
data class RemoteOnly(val action: ViewFinder) : ActionBase()
