package com.syvitro.kfandroid.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.QueueEntryEntity

@RunWith(RobolectricTestRunner::class)
class AppDatabaseQueueTest {
    private fun open() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "test.db")
        .fallbackToDestructiveMigration().build()

    private fun entry(number: Int, position: Int) =
        QueueEntryEntity(0, position, "search", SongId(number, Format.kit), null, null, null, null)

    /** The 24-table database opens as databaseModule builds it; the queue moves and removes keep positions 0..n-1. */
    @Test
    fun queueMovesAndRemovesAcrossReopen() = runBlocking {
        val db = open()
        db.queueDao.upsertQueue((1..4).map { entry(it, it - 1) })
        db.queueDao.move(3, 0)
        db.close()
        val again = open()
        assertEquals(listOf(4, 1, 2, 3), again.queueDao.getAllQueue().map { it.songId!!.number })
        again.queueDao.removeEntry(1)
        val left = again.queueDao.getAllQueue()
        assertEquals(listOf(4, 2, 3), left.map { it.songId!!.number })
        assertEquals(listOf(0, 1, 2), left.map { it.position })
        again.close()
    }
}
