package unnamed

/**
 * Adding [parameter] to the queue.
 */
data class PlayLater(@JvmField val parameter: BaseModel) : QueueAction()
