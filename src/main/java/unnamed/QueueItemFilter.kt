package unnamed

/**
 * The check a queue action passes before the queue manager runs it: true lets the action go
 * ahead; false means it was intercepted (an event was sent instead) and is dropped.
 */
interface QueueItemFilter {
    fun shouldShowHowToPlay(action: QueueAction): Boolean
}
