/*
 * Sets up the process in onCreate: it records Sentry start-up timing and starts the global Koin
 * container. It then loads an animation module, falling back to a stub if that fails, and seeds
 * the Sentry user, session device model and remote permissions. Afterwards it observes the process
 * lifecycle. Each start marks the app foreground and connects a MediaController to TVPlayerService
 * asynchronously. Each stop marks it background and releases that controller. A change of primary
 * locale launches a refresh on the long-lived IO scope.
 */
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
import androidx.core.os.ConfigurationCompat
import androidx.core.os.ExecutorCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.syvitro.android_shared.shared_animation.AnimationRenderType
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.mediasession.TVPlayerService
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.protocol.User
import java.util.Locale
import java.util.concurrent.Executor
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.tvModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.scope.Scope
import org.koin.dsl.KoinAppDeclaration
import subscription.Subscription
import timber.log.Timber
import unnamed.AppSettings
import unnamed.LogSetup

@OptIn(KoinInternalApi::class)
abstract class AbstractCoreApplication: Application(), LifecycleEventObserver {
	companion object {
		const val DEFAULT_INDEX = 0;
		/**
		 * When set before the application is created (a test's backend stand-in), the Koin property
		 * "host" takes it in place of SITE_URL.
		 */
		@JvmStatic var host: String? = null
	}
	/**
	 * Built on first use and guarded by a lock, so concurrent first calls share one
	 * AppStateManager.
	 */
	private val appStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppStateManager(this) }

	/**
	 * The SupervisorJob keeps one failed launch from cancelling later ones started on this scope.
	 */
	private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	/**
	 * Non-null only between an ON_START and the next ON_STOP, so at most one controller connection
	 * is held.
	 */
	private var mediaControllerFuture: ListenableFuture<MediaController>? = null
	/**
	 * Starts true, so the first ON_START sends no foreground notice; only a real stop-then-start
	 * transition does.
	 */
	private var inForeground = true
	/**
	 * Baseline for onConfigurationChanged; holds the first locale of the configuration seen in
	 * onCreate.
	 */
	private var currentLocale: Locale? = null

	override fun onCreate() {
		// Marks the start of application creation for the Sentry start-up metrics
		val uptimeMillis = SystemClock.uptimeMillis()
		val startMetrics = AppStartMetrics.getInstance()
		val applicationSpan = startMetrics.applicationOnCreateTimeSpan
		// A zero start time means no earlier hook timed this span, so it is stamped here once and
		// not overwritten.
		if (applicationSpan.startUptimeMs == 0L) {
			applicationSpan.setStartedAt(uptimeMillis)
			startMetrics.registerLifecycleCallbacks(this)
		}
		super.onCreate()

		currentLocale = ConfigurationCompat.getLocales(resources.configuration).get(0)
		SentryAndroid.init(this, AndroidLogger())

		// Starts the global Koin container
		val application = this as KarafunTvApplication
		// Runs against the KoinApplication below; the cast above throws ClassCastException for any
		// subclass that is not KarafunTvApplication.
		val koinDeclaration: KoinAppDeclaration = {
			val packageInfo = packageManager.getPackageInfo(packageName, 0)
			properties(mapOf("host" to (host ?: getString(R.string.SITE_URL)), "version_name" to packageInfo.versionName.orEmpty(), "version_code" to packageInfo.versionCode.toString(),
				"api_key" to getString(R.string.api_key), "api_version" to getString(R.string.api_version),
				"subscriptions" to listOf(Subscription.OsactaAndroid::class, Subscription.OsactaBlocksAndroid::class)))
			androidContext(application)
			modules(tvModule)
		}
		// Under the lock, a second start throws instead of replacing the container. The container
		// is registered globally before the declaration is applied, and eager instances are built
		// last.
		synchronized(GlobalContext) {
			val koinApplication = KoinApplication.init()
			if (GlobalContext.getOrNull() != null) {
				throw KoinAppAlreadyStartedException("A Koin Application has already been started")
			}
			GlobalContext.startKoin(koinApplication)
			koinDeclaration.invoke(koinApplication)
			koinApplication.createEagerInstances()
		}

		// If loading RiveAnimation or initializing its runner throws, the error is logged and
		// StubAnimation is loaded so start-up continues.
		runCatching {
			loadKoinModules(RiveAnimation)
			// Resolved from the root scope only when first touched by the init call below.
			val animationRunner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
				(getKoin().scopeRegistry.rootScope as Scope)
					.get(AnimationRunner::class, null, null) as AnimationRunner
			}
			animationRunner.init(this@AbstractCoreApplication, AnimationRenderType.CANVAS)
		}.onFailure { error ->
			LogSetup.logger.logError(error, "CRASH: Rive initialization failed. Falling back to StubAnimation.")
			loadKoinModules(StubAnimation)
		}

		// Runs after the animation modules are loaded, so their eager definitions are included.
		getKoin().createEagerInstances()
		appStateManager.onAppCreated()

		sentryUserAndTags()

		registerActivityLifecycleCallbacks(ActivityTracker(this))
		ProcessLifecycleOwner.get().lifecycle.addObserver(this)

		(application.getKoin().get(SessionManager::class, null, null) as SessionManager).apply {
			// For example, BRAND "brandA" and MODEL "m1" give "TV_brandA_m1".
			deviceModel = "TV_${Build.BRAND}_${Build.MODEL}"
		}

		// Grants the remote-control permissions and notifies the permission listener
		val remoteManager = application.getKoin().get(RemoteManager::class, null, null) as RemoteManager
		remoteManager.addPermissions()

		// Closes the start-up timing opened at the top of onCreate.
		AppStartMetrics.onApplicationPostCreate(this)
	}

	/**
	 * Only the Sentry user is set here, from the last stored user id and login; no tags are
	 * written.
	 */
	private fun sentryUserAndTags() {
		val settings = (getKoin().scopeRegistry.rootScope as Scope)
			.get(AppSettings::class, null, null) as AppSettings
		val user = User()
		user.id = settings.lastUserId.toString()
		user.username = settings.lastLogin.get()
		Sentry.setUser(user)
	}

	/**
	 * Tracks the foreground state and connects the media controller while the process is started.
	 */
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		// ProcessLifecycleOwner reports ON_START when the first activity starts and ON_STOP after
		// the last one stops; every other event is ignored.
		when (event) {
			Lifecycle.Event.ON_START,
			Lifecycle.Event.ON_STOP,
		-> {
				when (event) {
					// Runs media session in foreground, while UI is visible
					Lifecycle.Event.ON_START -> {
						if (!inForeground) {
							inForeground = true
							// Launched on a new scope with no parent, so nothing here cancels or
							// awaits the notice.
							CoroutineScope(Dispatchers.IO)
								.launch { AbstractCoreApplicationInForeground(this@AbstractCoreApplication, true) }
						}
						appStateManager.onAppStarted()
						// Builds a connection only when none is held, so repeated starts never
						// stack controllers.
						mediaControllerFuture ?: run {
							val token = SessionToken(this, ComponentName(this, TVPlayerService::class.java))
							val extras = Bundle.EMPTY
							val callback = object : MediaController.Listener {}
							// Callbacks need a looper; a thread without one falls back to the main
							// looper.
							val looper = Looper.myLooper() ?: Looper.getMainLooper()
							val future = MediaController.Builder(this, token).setConnectionHints(extras).setListener(callback)
								.setApplicationLooper(looper).buildAsync()
							// A failed connection is logged once the future completes.
							val onConnected = Runnable { runCatching { future.get() }.onFailure { Timber.w(it, "Media controller not connected") } }
							// Context.mainExecutor exists only from API 28; older devices wrap a
							// main-thread Handler instead, so the listener runs on the main thread
							// either way.
							val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
								mainExecutor
							} else {
								ExecutorCompat.create(Handler(mainLooper))
							}
							future.addListener(onConnected, executor)
							mediaControllerFuture = future
						}
					}

					Lifecycle.Event.ON_STOP -> {
						if (inForeground) {
							inForeground = false
							CoroutineScope(Dispatchers.IO)
								.launch { AbstractCoreApplicationInForeground(this@AbstractCoreApplication, false) }
						}
						// Releases the controller or cancels a pending connection, then clears the
						// field so the next ON_START reconnects.
						mediaControllerFuture?.let { MediaController.releaseFuture(it) }
						mediaControllerFuture = null
					}

					else -> Unit
				}
			}

			else -> Unit
		}
	}

	override fun onConfigurationChanged(configuration: Configuration) {
		super.onConfigurationChanged(configuration)

		// Reads the current resources configuration, not the argument. Only a new primary locale
		// triggers work: en_US to fr_FR launches the refresh, while a rotation keeping en_US does
		// not.
		val locale = ConfigurationCompat.getLocales(resources.configuration).get(0)
		if (locale != currentLocale) {
			currentLocale = locale
			appScope.launch {
				AbstractCoreApplicationOnConfigurationChanged(this@AbstractCoreApplication)
			}
		}
	}
}
