package unnamed

import com.syvitro.kfandroid.data.model.queue.QueueSongItem

/**
 * The song launch the song player last started: the queue song it opened, so a failed kit
 * refresh can launch the same song again.
 */
data class PendingLaunch(val item: QueueSongItem)
