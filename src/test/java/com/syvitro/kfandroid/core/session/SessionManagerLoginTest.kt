package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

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
