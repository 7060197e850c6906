package unnamed

/**
 * The type the karaoke queue handler (`core.queue.karaoke.KaraokeQueueHandler`) is registered and
 * injected under; callers cast to the handler for its queue and play-now calls.
 */
interface QueueKaraokeHandler
