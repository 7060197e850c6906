package com.syvitro.kfandroid.app

import android.app.Application
import android.content.ComponentName
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.syvitro.android_shared.shared_animation.AnimationRenderType
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.mediasession.TVPlayerService
import io.ellarix.sdk.EllarixSDK
import io.sentry.android.core.g1
import io.sentry.android.core.performance.f
import io.sentry.android.core.w
import io.sentry.protocol.f0
import io.sentry.y3
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import org.koin.core.error.KoinApplicationAlreadyStartedException
import timber.log.Timber
import unnamed.ActivityTracker
import unnamed.AnimationDefaults
import unnamed.AnimationRegistry
import unnamed.AnimationRunner
import unnamed.AppLogger
import unnamed.AppSettings
import unnamed.ByteCounter
import unnamed.CachedResourceLoader
import unnamed.ContextResourceLoader
import unnamed.ControllerCallback
import unnamed.ControllerInitTask
import unnamed.CoroutineScopeFactory
import unnamed.DefaultDispatchers
import unnamed.ExecutorCompat
import unnamed.HandlerExecutor
import unnamed.IndexedRunnable
import unnamed.JobFactory
import unnamed.KoinAccess
import unnamed.KoinAppBuilder
import unnamed.KoinContextHolder
import unnamed.KoinDeclaration
import unnamed.KoinHolder
import unnamed.KoinScope
import unnamed.LocaleUtils
import unnamed.MainThreadUtils
import unnamed.MediaControllerClient
import unnamed.PermissionHandlerImpl
import unnamed.PermissionState
import unnamed.PermissionStore
import unnamed.RemoteSettings
import unnamed.RiveAnimation
import unnamed.SentryOptionsCallback
import unnamed.ServiceSessionToken
import unnamed.StateFlowHolder
import unnamed.StubAnimation

abstract class AbstractCoreApplication: Application(), LifecycleEventObserver {
	companion object { const val DEFAULT_INDEX = 0; }
	private val appStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RemoteSettings(this) }

	private val appScope = CoroutineScopeFactory.create(JobFactory.create() + DefaultDispatchers.IO)
	private var mediaSession: ByteCounter? = null
	private var inForeground = true
	private var currentLocale: Locale? = null

	override fun onCreate() {
		// Marks the start of application creation for the Sentry start-up metrics
		val uptimeMillis = SystemClock.uptimeMillis()
		val startMetrics = f.c()
		val applicationSpan = startMetrics.m
		// Records the application start only once; a non-zero value means the start time was
		// already set.
		if (applicationSpan.g == 0L) {
			applicationSpan.c(uptimeMillis)
			startMetrics.h(this)
		}
		// The start time is taken before super.onCreate so the metric includes the framework's own
		// creation work.
		super.onCreate()

		currentLocale = LocaleUtils.currentLocale(this)
		g1.a(this, w(3), SentryOptionsCallback(1))

		// Starts the global Koin container
		val application = this as KarafunTvApplication
		val koinDeclaration = KoinDeclaration(27, application)
		// Creation and the null check happen under one lock, so a second start throws instead of
		// replacing the running container.
		synchronized(KoinContextHolder.lock) {
			val koinApplication = KoinAppBuilder()
			if (KoinContextHolder.koin != null) {
				throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
			}
			// The container is published before the declarations run, so modules can resolve
			// against it during setup.
			KoinContextHolder.koin = koinApplication.koin
			koinDeclaration.invoke(koinApplication)
			koinApplication.koin.start()
		}

		EllarixSDK.setProperties(
			*listOf(
				"app_type" to "tv",
				"environment" to "prod",
				"store" to "play",
				"hardware" to "generic",
				"build_type" to "release",
			).toTypedArray()
		)

		// If the Rive runner fails to resolve or initialise, the stub animation is registered
		// instead so the app keeps starting.
		runCatching {
			AnimationRegistry.register(RiveAnimation)
			val animationRunner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
				(KoinHolder.koin(this).scopeRegistry.rootScope as KoinScope)
					.get(AnimationRunner::class, null, null) as AnimationRunner
			}
			animationRunner.init(this@AbstractCoreApplication, AnimationRenderType.CANVAS)
		}.onFailure { error ->
			AppLogger.instance.error(error, "CRASH: Rive initialization failed. Falling back to StubAnimation.")
			AnimationRegistry.register(StubAnimation)
		}
		// Registered after either Rive or the stub, whichever succeeded.
		AnimationRegistry.register(AnimationDefaults)

		KoinHolder.koin(this).start()
		appStateManager.onAppCreated()

		// Must run after Koin is started, since it resolves AppSettings from the root scope.
		sentryUserAndTags()

		registerActivityLifecycleCallbacks(ActivityTracker(this))
		// The observer starts with inForeground true, so a first ON_START only notifies the
		// session manager and does not relaunch the foreground job.
		ProcessLifecycleOwner.get().lifecycle.addObserver(this)

		(KoinAccess.koinFor(application).get(SessionManager::class, null, null) as SessionManager).apply {
			deviceLabel = "TV_${Build.BRAND}_${Build.MODEL}"
		}

		// Grants the remote-control permissions and notifies the permission listener
		val remoteManager = KoinAccess.koinFor(application).get(RemoteManager::class, null, null) as RemoteManager
		val permissions = arrayOf(
			Permission.manageQueue, Permission.viewQueue, Permission.addToQueue,
			Permission.managePlayer, Permission.manageKaraoke, Permission.uploadPicture
		)
		val permissionHandler = remoteManager.permissionHandler
		val permissionSet = permissions.toSet()
		val store = (permissionHandler as PermissionHandlerImpl).store as PermissionStore
		val state = store.state as PermissionState
		val granted = state.permissions
		// Permissions form a set, so granting one that is already held adds nothing.
		granted.addAll(permissionSet)
		Timber.a.a("addPermissions $granted / $granted")
		state.listener?.onPermissionsChanged(granted)
		// The state is read again after the listener call so the update uses the current
		// permissions and mode.
		val current = store.state as PermissionState
		store.update(current.permissions, current.mode)

		// Marks the end of application creation for the start-up metrics.
		f.d(this)
	}

	private fun sentryUserAndTags() {
		val settings = (KoinHolder.koin(this).scopeRegistry.rootScope as KoinScope)
			.get(AppSettings::class, null, null) as AppSettings
		val user = f0()
		user.d = settings.accountId.toString()
		user.g = settings.accountLabel
		y3.j(user)
	}

	/**
	 * Tracks the foreground state and connects the media controller while the process is started.
	 */
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_START,
			Lifecycle.Event.ON_STOP,
		-> {
				when (event) {
					// Runs media session in foreground, while UI is visible
					Lifecycle.Event.ON_START -> {
						// The flag changes only on a real transition, so repeated START or STOP
						// events launch no duplicate job.
						if (!inForeground) {
							inForeground = true
							CoroutineScopeFactory.create(DefaultDispatchers.IO)
								.launch { AbstractCoreApplicationInForeground(this@AbstractCoreApplication, inForeground) }
						}
						appStateManager.onAppStarted()
						// A controller is built only when none is held; STOP clears it, so each
						// START after a STOP connects afresh.
						mediaSession ?: run {
							val holder = ByteCounter()
							val token = ServiceSessionToken(this, ComponentName(this, TVPlayerService::class.java))
							val extras = Bundle.EMPTY
							val callback = ControllerCallback(8)
							// Falls back to the main looper when the calling thread has none.
							val looper = Looper.myLooper() ?: Looper.getMainLooper()
							val future = StateFlowHolder(looper)
							val resourceLoader = if (token.impl.needsResourceLoader()) {
								CachedResourceLoader(ContextResourceLoader(this))
							} else {
								null
							}
							val client = MediaControllerClient(this, token, extras, callback, looper, future, resourceLoader)
							MainThreadUtils.postOrRun(Handler(looper), ControllerInitTask(future, client, 0))
							holder.controller = future
							val onConnected = IndexedRunnable(25, holder)
							// Below API 28 the main executor is emulated with a Handler on the
							// main looper.
							val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
								ExecutorCompat.mainExecutor(this)
							} else {
								HandlerExecutor(Handler(mainLooper), 2)
							}
							future.addListener(onConnected, executor)
							mediaSession = holder
						}
					}

					Lifecycle.Event.ON_STOP -> {
						if (inForeground) {
							inForeground = false
							CoroutineScopeFactory.create(DefaultDispatchers.IO)
								.launch { AbstractCoreApplicationInForeground(this@AbstractCoreApplication, inForeground) }
						}
						// The pending controller future is released before the holder is dropped,
						// so a connection is not left open while in the background.
						mediaSession?.let { holder ->
							(holder.controller as StateFlowHolder?)?.let { MediaControllerClient.releaseFuture(it) }
						}
						mediaSession = null
					}

					else -> Unit
				}
			}

			else -> Unit
		}
	}

	override fun onConfigurationChanged(configuration: Configuration) {
		super.onConfigurationChanged(configuration)

		val locale = LocaleUtils.currentLocale(this)
		// Only an actual locale change triggers the reload; other configuration changes such as
		// rotation are ignored.
		if (locale != currentLocale) {
			currentLocale = locale
			appScope.launch {
				AbstractCoreApplicationOnConfigurationChanged(this@AbstractCoreApplication)
			}
		}
	}
}
