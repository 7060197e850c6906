package unnamed

/**
 * The binding under which the queue manager (`core.queue.QueueManager`) is handed out.
 */
interface QueueController
