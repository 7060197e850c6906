package com.syvitro.kfandroid

import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import com.syvitro.kfandroid.login.LoginFragment
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/** The application as the manifest names it: its Koin graph starts on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KarafunTvApplication::class)
class AppStartTest {
    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun servers() {
            backend = BackendStub.start(0)
            AbstractCoreApplication.host = backend.url()
        }

        @AfterClass @JvmStatic
        fun stopServers() = backend.close()
    }

    @After
    fun stop() = stopKoin()

    /** Koin runs with the stand-in as host, the TV device model and the remote permissions granted. */
    @Test
    fun applicationStartsItsGraph() {
        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        val koin = app.getKoin()
        assertEquals(backend.url(), koin.getProperty<String>("host"))
        assertTrue(koin.get<SessionManager>().deviceModel.startsWith("TV_"))
        assertTrue(koin.get<RemoteManager>().permissions.value.isNotEmpty())
    }

    /** The launcher with no session shows the login screen. */
    @Test
    fun launcherShowsLoginWithoutSession() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is LoginFragment)
    }
}
