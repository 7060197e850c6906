package com.syvitro.kfandroid.core.queue

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SongEntry

/**
 * Queue changes through the started application's QueueManager, down to the queue table; the songs
 * come from the backend stand-in's catalogue through SongManager.
 */
class QueueManagerTest : StartedApp() {

    private suspend fun QueueManager.awaitQueue(check: (List<AbstractQueueItem>) -> Boolean) =
        withTimeout(10_000) { flowableQueue.first(check) }

    /**
     * Three songs added, the first moved to the end (the next entry is the one right after the first), the middle one
     * removed: the table keeps positions 0..n-1.
     */
    @Test
    fun addMoveAndRemoveReachTheQueueTable() = runBlocking {
        val songs = get<SongManager>()
        val queue = get<QueueManager>()
        for ((count, number) in listOf(101, 103, 104).withIndex()) {
            val song = songs.getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit)!!
            queue.addToQueueInternal(SongEntry(song))
            queue.awaitQueue { it.size == count + 1 }
        }

        queue.reorderQueue(0, 2)
        val dao = get<AppDatabase>().queueDao
        assertEquals(listOf(103, 104, 101), dao.getAllQueue().sortedBy { it.position }.map { it.songId!!.number })
        // The rows are now stored out of position order; the next entry is still the one at position 1.
        assertEquals(104, (dao.peekNextQueueEntry() as QueueSongItem).song.songId.number)

        val middle = dao.getAllQueue().single { it.position == 1 }
        queue.removeFromQueueById(middle.id)
        queue.awaitQueue { it.size == 2 }
        val left = dao.getAllQueue().sortedBy { it.position }
        assertEquals(listOf(103, 101), left.map { it.songId!!.number })
        assertEquals(listOf(0, 1), left.map { it.position })
    }

}
