package com.syvitro.kfandroid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.rive.runtime.kotlin.core.Rive
import app.rive.runtime.kotlin.core.RendererType
import com.syvitro.android_shared.shared_animation.AnimationRenderType
import com.syvitro.kfandroid.core.session.SessionManager
import org.koin.android.ext.android.getKoin
import org.koin.dsl.module
import timber.log.Timber
import unnamed.ActivityLifecycleAdapter
import unnamed.AnimationRenderCallback
import unnamed.Initializable

/**
 * Start-up steps of the application that follow the start of Koin: once the application is
 * created, every component bound as an [Initializable] runs its init() (their collectors and
 * listeners start there); each start of the process is passed on to the session manager.
 */
internal class AppStateManager(private val application: AbstractCoreApplication) {

    fun onAppCreated() {
        application.getKoin().getAll<Initializable>().forEach { it.init() }
    }

    fun onAppStarted() {
        application.getKoin().get<SessionManager>().checkSubscriptionLevel()
    }
}

/**
 * The foreground job: back in the foreground, the session's info is read again when a session is
 * open (it may have changed while the app was in the background); leaving it does nothing more.
 */
internal suspend fun AbstractCoreApplicationInForeground(application: AbstractCoreApplication, inForeground: Boolean) {
    val sessionManager = application.getKoin().get<SessionManager>()
    if (inForeground && sessionManager.getSession() != null) {
        sessionManager.getSessionInfo()
    }
}

/**
 * A new locale needs a new session: the session is opened with the device's locale, so it is
 * opened again in the new one.
 */
internal suspend fun AbstractCoreApplicationOnConfigurationChanged(application: AbstractCoreApplication) {
    application.getKoin().get<SessionManager>().restartSession()
}

/**
 * Logs the activities' creation, start, stop and destruction.
 */
internal class ActivityTracker(private val application: Application) : ActivityLifecycleAdapter() {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Timber.d("created ${activity.javaClass.simpleName} in ${application.packageName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("started ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("stopped ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("destroyed ${activity.javaClass.simpleName}")
    }
}

/**
 * Starts the renderer the app's animations are drawn with.
 */
interface AnimationRunner {
    fun init(application: Application, renderType: AnimationRenderType)
}

/**
 * Koin module of the Rive renderer: its runner starts Rive's native runtime, drawing on a canvas
 * or with Rive's own renderer. Starting it throws where the native library cannot load.
 */
val RiveAnimation = module {
    single<AnimationRunner> {
        object : AnimationRunner {
            override fun init(application: Application, renderType: AnimationRenderType) {
                Rive.init(application, if (renderType == AnimationRenderType.CANVAS) RendererType.Canvas else RendererType.Rive)
            }
        }
    }
}

/**
 * Koin module used when Rive cannot start: its runner starts nothing.
 */
val StubAnimation = module {
    single<AnimationRunner> { AnimationRenderCallback() }
}
