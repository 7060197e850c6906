package unnamed

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem

/**
 * The side of the player the queue handlers use: its shuffle mode, the queue item it is playing
 * (null when idle) and skipping that item.
 */
interface QueuePlayer {
    val shuffle: Boolean
    val currentlyPlaying: AbstractQueueItem?

    fun skip()
}
