package com.syvitro.kfandroid

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaSessionService
import com.syvitro.kfandroid.mediasession.TVPlayerService
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import stubs.backend.BackendStub

/**
 * Starts the program inside Robolectric: the backend stand-in first, then the application class
 * and the launcher, and prints what each screen shows (`mvn -q test -Dtest=StartRunner`). With
 * `-Dlogin=<email> -Dpassword=<password>` it signs in and follows the launcher to the screen it opens.
 * Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KarafunTvApplication::class)
class StartRunner {
    companion object {
        private lateinit var backend: BackendStub

        /** The stand-in starts before the application, which takes its address as "host". */
        @BeforeClass @JvmStatic
        fun servers() {
            backend = BackendStub.start(0)
            AbstractCoreApplication.host = backend.url()
            println("backend stand-in at ${backend.url()}")
        }
    }

    @Test
    fun start() {
        backend.use {
            // Robolectric creates no content provider by itself: the start-up provider of the manifest
            // is created here, as Android does before the application runs (it starts WorkManager).
            // The app runs in its package's process, as on a device (WorkManager runs work only there).
            RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
            ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().packageName)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.syvitro.kfandroid.androidx-startup")
            // Robolectric binds no service by itself: the media session service that the application
            // connects to when it comes to the foreground is created and handed to its bind intent.
            val app = RuntimeEnvironment.getApplication()
            val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, TVPlayerService::class.java.name)
            val service = Robolectric.buildService(TVPlayerService::class.java, bind).create().get()
            val services = mutableMapOf<Class<out Service>, Service>(TVPlayerService::class.java to service)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, TVPlayerService::class.java), service.onBind(bind))
            val login = System.getProperty("login")
            if (login != null) {
                // A refused sign-in ends in the backend's error (KFApiErrorException); the launcher then starts signed out.
                try {
                    runBlocking { GlobalContext.get().get<SessionManager>().openSession(login, System.getProperty("password").orEmpty()) }
                } catch (e: KFApiErrorException) {
                    println("sign-in refused: ${e.apiError.error.reason}")
                }
            }
            var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            settle()
            show(activity)
            // Follows what the screens start, for up to a minute: a started service (the catalog
            // download) runs as Android would run it, a started activity is created and shown.
            val deadline = System.currentTimeMillis() + 60_000
            var screens = 0
            while (screens < 3 && System.currentTimeMillis() < deadline) {
                shadowOf(app).nextStartedService?.let { intent ->
                    val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
                    // A running service gets the command, as on a device; others are created first.
                    val running = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create().get() }
                    running.onStartCommand(intent, 0, 1)
                }
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (next == null) {
                    settle()
                    continue
                }
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                settle()
                show(activity)
                screens++
            }
        }
        stopKoin()
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
