/*
 * Looks up the song named in a queue-add message and adds it to the queue under the sender's
 * singer name.
 */
package com.syvitro.kfandroid.core.remote

import com.syvitro.kfandroid.core.karaoke.Origin
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfandroid.core.queue.SingerName

internal suspend fun addQueueEntry2(msg: QueueAddMsg, protocol: RemoteProtocol) {
    // A null lookup skips the add without logging.
    protocol.karaokeManager.getKaraoke(msg.songId, Origin.remote)?.let {
        protocol.queueManager.addToQueue(QueueEntry(it.setOrigin(Origin.remote), SingerName(msg.singer)), false)
    }
}
