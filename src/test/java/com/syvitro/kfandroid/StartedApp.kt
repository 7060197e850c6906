package com.syvitro.kfandroid

import android.content.ComponentName
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.mediasession.TVPlayerService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/**
 * A test on the started application's own Koin graph (as AppStartTest): the backend stand-in is the
 * host, and the start-up provider of the manifest starts WorkManager as Android does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KarafunTvApplication::class)
abstract class StartedApp {
    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun servers() {
            backend = BackendStub.start(0)
            AbstractCoreApplication.host = backend.url()
        }

        @AfterClass @JvmStatic
        fun stopServers() = backend.close()
    }

    @Before
    fun startProviders() {
        // The main process is named for the package, as on a device (Robolectric leaves it null):
        // WorkManager runs work only there.
        RuntimeEnvironment.getApplication().run { applicationInfo.processName = packageName }
        resetProcessSingletons() // left by a test class that started WorkManager itself
        resetUiDispatcher()
        // The application's foreground observer connects a controller to its media session service: the host binds
        // it to no service (a test that drives the session binds the service itself).
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(RuntimeEnvironment.getApplication(), TVPlayerService::class.java), null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.syvitro.kfandroid.androidx-startup")
    }

    @After
    fun stop() {
        get<CoroutineContext>()[Job]?.cancel() // the application's jobs
        resetProcessLifecycle()
        stopKoin()
        resetProcessSingletons()
    }

    /** The start-up provider and WorkManager keep process singletons: the next test's application starts its own. */
    private fun resetProcessSingletons() {
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            WorkManagerImpl::class.java to "sDefaultInstance").forEach { (cls, field) ->
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Idles the main looper until [probe] gives a value, for at most 20 s. */
    open fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /**
     * Opens a session (anonymous without [login]) and waits for the work it starts (cleanup, then
     * files) to succeed; WorkManager starts each worker on the main looper, which is run meanwhile.
     */
    fun openSession(login: String? = null, password: String = "") {
        val sessions = get<SessionManager>()
        runBlocking { if (login == null) sessions.openAnonymousSession() else sessions.openSession(login, password) }
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        var work = emptyList<WorkInfo>()
        repeat(600) {
            work = workManager.getWorkInfosForUniqueWork("Session_open_job").get()
            if (work.isNotEmpty() && work.all { it.state.isFinished }) {
                return assertTrue("session work: $work", work.all { it.state == WorkInfo.State.SUCCEEDED })
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("the session work did not finish: $work")
    }
}

/**
 * The process lifecycle is a process singleton too: it goes back to created without this test's application as its
 * observer or its started screens, so the next test's application sees its own start.
 */
fun resetProcessLifecycle() {
    val owner = ProcessLifecycleOwner.get()
    owner.lifecycle.removeObserver(RuntimeEnvironment.getApplication() as LifecycleObserver)
    for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
        ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
    (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
}

/**
 * Compose's main-thread dispatcher is made once a process and kept across tests; Robolectric drops the main looper's
 * messages after each test, so a dispatch the last test had posted leaves it marked as scheduled, and it would never
 * post again (the Compose paged lists would get no page). Clears those marks and the dropped tasks.
 */
fun resetUiDispatcher() {
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    (dispatcher.javaClass.getDeclaredField("toRunTrampolined").apply { isAccessible = true }.get(dispatcher) as MutableCollection<*>).clear()
    (dispatcher.javaClass.getDeclaredField("toRunOnFrame").apply { isAccessible = true }.get(dispatcher) as MutableCollection<*>).clear()
}
