package unnamed

/**
 * A queue action as the queue manager's [QueueItemFilter] checks it: play now ([PlayNow]) or add to the
 * queue ([PlayLater]).
 */
sealed class QueueAction
