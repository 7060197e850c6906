package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** A login through the started application's SessionManager, against the backend stand-in. */
class SessionManagerLoginTest : StartedApp() {

    /** The signed-in session is the one row of the session table, and the manager reports a login. */
    @Test
    fun loginStoresTheAccountSession() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val sessions = get<SessionManager>()

        val stored = get<AppDatabase>().sessionDao.getSession()!!
        assertEquals(4242, stored.userId)
        assertEquals("singer@example.com", stored.userLogin)
        assertEquals(stored.key, sessions.sessionKey)
        // The manager's session follows the stored row.
        withTimeout(10_000) { sessions.sessionFlow.first { it?.userId == 4242 } }
        assertTrue(sessions.isLoggedIn)
        // The password goes in the request's body, not in its address that logs record.
        assertTrue(backend.requestUris.any { it.contains("open.php") })
        assertTrue(backend.requestUris.none { it.contains("pwd=") })
    }

    /**
     * The app remembers which account used it last: after one subscribed account took over from another, a later start
     * of the app that signs the same account in again keeps its data (its setlist stays; no clean-up as for a new user).
     */
    @Test
    fun sameAccountAfterRestartKeepsItsData() = runBlocking {
        backend.accounts.first { it.login == "singer@example.com" }.pro = true
        openSession("singer@example.com", "letmesing")
        get<SessionManager>().createAccount("second@example.com", "sing4me")
        val second = backend.accounts.first { it.login == "second@example.com" }
        second.pro = true
        try {
            openSession("second@example.com", "sing4me")
            val setlists = get<SetlistManager>()
            withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "second@example.com" } }
            setlists.createSetlist("Party", null, null)!!

            // The process starts again: the application builds a new graph over the stored data.
            stopKoin()
            RuntimeEnvironment.getApplication().onCreate()
            openSession("second@example.com", "sing4me")
            assertEquals(listOf("Party"), get<AppDatabase>().setlistDao.getSetlists().map { it.name })
        } finally {
            backend.accounts.first { it.login == "singer@example.com" }.pro = false
            second.pro = false
        }
    }

    /** A wrong password is refused: nothing is stored and no password is remembered. */
    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val sessions = get<SessionManager>()
        assertThrows(Exception::class.java) { runBlocking { sessions.openSession("singer@example.com", "letmedance") } }

        assertNull(get<AppDatabase>().sessionDao.getSession())
        assertNull(get<unnamed.AppSettings>().lastPassword2)
    }
}
