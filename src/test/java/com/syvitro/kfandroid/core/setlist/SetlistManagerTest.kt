package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.core.CoreGraph
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.setlist.SetlistItemTypeEnum
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SetlistItemRef

/**
 * Setlist changes through SetlistManager, as the app's Koin graph builds it, against the backend
 * stand-in and down to the setlist tables; the user signs in through SessionManager first.
 */
@RunWith(RobolectricTestRunner::class)
class SetlistManagerTest {
    private lateinit var graph: CoreGraph

    @Before
    fun start() {
        graph = CoreGraph()
    }

    @After
    fun stop() = graph.close()

    /** A setlist created then renamed and filled on the server is stored as the server answers it. */
    @Test
    fun createdThenEditedSetlistIsStored() = runBlocking {
        val setlists = graph.get<SetlistManager>()
        graph.get<SessionManager>().openSession("singer@example.com", "letmesing")
        withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "singer@example.com" } }

        val created = setlists.createSetlist("Party", null, null)!!
        val id = created.id.value
        assertEquals("Party", created.name)
        assertTrue(id in graph.backend.setlists)

        val items = listOf(101, 103, 104).map { SetlistItemRef(it, SetlistItemTypeEnum.SONG) }
        setlists.editSetlist(id, "Party night", items)
        val dao = graph.get<AppDatabase>().setlistDao
        val entries = withTimeout(10_000) { dao.getSetlistSongs(id).first { it.size == 3 } }
        assertEquals(listOf(101, 103, 104), entries.map { it.songId!!.number })
        assertEquals(listOf(0, 1, 2), entries.map { it.rank })
        val stored = dao.getSetlist(id)!!
        assertEquals("Party night", stored.name)
        assertEquals(3, stored.songCount)
    }

    /** Without a signed-in account no setlist is made, here or on the server. */
    @Test
    fun signedOutCreateIsRefused() = runBlocking {
        val setlists = graph.get<SetlistManager>()
        val before = graph.backend.setlists.size
        assertThrows(AccountRequiredException::class.java) { runBlocking { setlists.createSetlist("Party", null, null) } }
        assertEquals(before, graph.backend.setlists.size)
        assertTrue(graph.get<AppDatabase>().setlistDao.getAllSetlists().isEmpty())
    }
}
