package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.CoreGraph
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A login through SessionManager, as the app's Koin graph builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerLoginTest {
    private lateinit var graph: CoreGraph

    @Before
    fun start() {
        graph = CoreGraph()
    }

    @After
    fun stop() = graph.close()

    /** The signed-in session is the one row of the session table, and the manager reports a login. */
    @Test
    fun loginStoresTheAccountSession() = runBlocking {
        val sessions = graph.get<SessionManager>()
        sessions.openSession("singer@example.com", "letmesing")

        val stored = graph.get<AppDatabase>().sessionDao.getSession()!!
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
        val sessions = graph.get<SessionManager>()
        assertThrows(Exception::class.java) { runBlocking { sessions.openSession("singer@example.com", "letmedance") } }

        assertNull(graph.get<AppDatabase>().sessionDao.getSession())
        assertNull(graph.get<unnamed.AppSettings>().lastPassword2)
    }
}
