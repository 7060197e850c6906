package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.setlist.SetlistItemTypeEnum
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.SetlistItemRef

/**
 * Setlist changes through the started application's SetlistManager, against the backend stand-in
 * and down to the setlist tables; the user signs in through SessionManager first.
 */
class SetlistManagerTest : StartedApp() {

    /** A setlist created then renamed and filled on the server is stored as the server answers it. */
    @Test
    fun createdThenEditedSetlistIsStored() = runBlocking {
        val setlists = get<SetlistManager>()
        openSession("singer@example.com", "letmesing")
        withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "singer@example.com" } }

        val created = setlists.createSetlist("Party", null, null)!!
        val id = created.id.value
        assertEquals("Party", created.name)
        assertTrue(id in backend.setlists)

        val items = listOf(101, 103, 104).map { SetlistItemRef(it, SetlistItemTypeEnum.SONG) }
        setlists.editSetlist(id, "Party night", items)
        val dao = get<AppDatabase>().setlistDao
        val entries = withTimeout(10_000) { dao.getSetlistSongs(id).first { it.size == 3 } }
        assertEquals(listOf(101, 103, 104), entries.map { it.songId!!.number })
        assertEquals(listOf(0, 1, 2), entries.map { it.rank })
        val stored = dao.getSetlist(id)!!
        assertEquals("Party night", stored.name)
        assertEquals(3, stored.songCount)
    }

    /**
     * A rename the server refuses (the setlist was deleted from another device meanwhile) leaves the app running: the
     * failure of the background request reaches no thread's uncaught exception handler.
     */
    @Test
    fun refusedEditLeavesTheAppRunning() = runBlocking {
        val setlists = get<SetlistManager>()
        openSession("singer@example.com", "letmesing")
        withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "singer@example.com" } }
        val id = setlists.createSetlist("Party", null, null)!!.id.value
        backend.setlists.remove(id)

        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            setlists.editSetlist(id, "Party night", emptyList())
            // The request is answered at once; a crash would show within this time.
            repeat(30) { if (synchronized(uncaught) { uncaught.isEmpty() }) Thread.sleep(100) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
    }

    /** A sort order picked for a setlist stays when the setlist is edited and stored again. */
    @Test
    fun editedSetlistKeepsItsSortOrder() = runBlocking {
        val setlists = get<SetlistManager>()
        openSession("singer@example.com", "letmesing")
        withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "singer@example.com" } }

        val id = setlists.createSetlist("Party", null, null)!!.id.value
        setlists.setSortType(id, SortTypeEnum.TITLE)

        val items = listOf(101, 103).map { SetlistItemRef(it, SetlistItemTypeEnum.SONG) }
        setlists.editSetlist(id, "Party night", items)
        val dao = get<AppDatabase>().setlistDao
        withTimeout(10_000) { dao.getSetlistSongs(id).first { it.size == 2 } }
        val stored = dao.getSetlist(id)!!
        assertEquals("Party night", stored.name)
        assertEquals(SortTypeEnum.TITLE, stored.sortType)
    }

    /** A song added to a setlist with options chosen keeps them on its new entry. */
    @Test
    fun songAddedWithOptionsKeepsThem() = runBlocking {
        val setlists = get<SetlistManager>()
        openSession("singer@example.com", "letmesing")
        withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "singer@example.com" } }
        val setlist = setlists.createSetlist("Party", null, null)!!

        setlists.addItemToSetlist(setlist, SetlistItemRef(103, SetlistItemTypeEnum.SONG), null, SongOptions("Ann", 2, 0, null, null, null, 1), SongId(103, Format.kit))
        val entries = withTimeout(10_000) { get<AppDatabase>().setlistDao.getSetlistSongs(setlist.id.value).first { it.any { e -> e.songOptions?.singer == "Ann" } } }
        assertEquals(2, entries.single().songOptions!!.pitch)
    }

    /** Without a signed-in account no setlist is made, here or on the server. */
    @Test
    fun signedOutCreateIsRefused() = runBlocking {
        val setlists = get<SetlistManager>()
        val before = backend.setlists.size
        assertThrows(AccountRequiredException::class.java) { runBlocking { setlists.createSetlist("Party", null, null) } }
        assertEquals(before, backend.setlists.size)
        assertTrue(get<AppDatabase>().setlistDao.getAllSetlists().isEmpty())
    }
}
