package unnamed

/**
 * Event: items went into the queue; [message] says what, the title of a single item
 * ([QueuedItemTitle]) or the number of items ([Plurals]).
 */
data class SubmittedForBroadcast(val message: Any)
