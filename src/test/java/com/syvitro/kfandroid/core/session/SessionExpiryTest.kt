package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.database.AppDatabase
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test

/**
 * The app on an api host (as in production, where the session interceptor signs each call with the session key),
 * reached through the backend stand-in as the HTTP proxy.
 */
class SessionExpiryTest : StartedApp() {
    companion object {
        private var previous: ProxySelector? = null

        @BeforeClass @JvmStatic
        fun viaApiHost() {
            previous = ProxySelector.getDefault()
            val stand = InetSocketAddress("127.0.0.1", URI(backend.url()).port)
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, stand))
                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
            })
            AbstractCoreApplication.host = "http://api.test/"
        }

        @AfterClass @JvmStatic
        fun noProxy() = ProxySelector.setDefault(previous)
    }

    /**
     * The backend forgets the account's session (it expired there): the next call is answered "restart", the app
     * opens a new session and asks again with the new key, and the account's profile arrives.
     */
    @Test
    fun expiredSessionIsReopenedAndTheCallRetried() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val sessions = get<SessionManager>()
        val expired = sessions.sessionKey
        get<AppDatabase>().userProfileDao.deleteUserProfile()
        BackendStub_forgetSessions()

        get<ProfileManager>().getUserProfile()

        assertNotEquals(expired, sessions.sessionKey)
        val profile = withTimeout(10_000) { get<AppDatabase>().userProfileDao.observeUserProfile().first() }
        assertEquals("singer@example.com", profile?.email)
    }

    /** The stand-in keeps its open sessions in a map; clearing it is the backend dropping them. */
    private fun BackendStub_forgetSessions() =
        (backend.javaClass.getDeclaredField("sessions").apply { isAccessible = true }.get(backend) as MutableMap<*, *>).clear()
}
