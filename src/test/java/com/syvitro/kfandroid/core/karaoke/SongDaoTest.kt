package com.syvitro.kfandroid.core.karaoke

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.core.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SongDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    private val dao = db.songDao()

    private fun song(id: Long, title: String, artist: String, explicit: Boolean?, pop: Double) =
        Song(id, title, KFArtist(id * 10, artist), Format.kit, duration = 200, explicit = explicit, popularity = pop)

    private fun fill() = runBlocking {
        dao.insert(arrayOf(song(1, "Love Song", "Ann", true, 1.0), song(2, "Other", "Lovers", false, 2.0),
            song(3, "Love Me", "Bob", null, 3.0), song(4, "Love Again", "Cy", false, 0.5)))
    }

    @After
    fun close() = db.close()

    /** Title or artist match; explicit songs only when allowed, unknown ones never; most popular first. */
    @Test
    fun searchFiltersExplicitOnBothMatches() = runBlocking {
        fill()
        assertEquals(listOf(2L, 4L), dao.search("%love%", false).map { it.id })
        assertEquals(listOf(2L, 1L, 4L), dao.search("%love%", true).map { it.id })
    }

    /** A new favorites list replaces the old one but keeps the other per-song settings. */
    @Test
    fun updateFavoritesReplacesPreviousSet() = runBlocking {
        fill()
        dao.update(1) { it.pitch = 1.5 }
        dao.updateFavorites(arrayOf(dao.get(1)!!, dao.get(2)!!))
        assertEquals(listOf("Love Song", "Other"), dao.getFavorites(true).map { it.song.title })
        assertEquals(listOf("Other"), dao.getFavorites(false).map { it.song.title })

        dao.updateFavorites(arrayOf(dao.get(2)!!))
        assertEquals(listOf(2L), dao.getFavorites(true).map { it.id })
        assertEquals(1L, dao.countFavorites())
        val first = dao.get(1)!!.mutable!!
        assertEquals(false, first.favorite)
        assertEquals(1.5, first.pitch!!, 0.0)
    }
}
