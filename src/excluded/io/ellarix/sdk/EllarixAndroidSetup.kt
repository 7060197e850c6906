package io.ellarix.sdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import io.ellarix.sdk.android.analytics.ActivityAnalytics
import io.ellarix.sdk.android.di.androidModule
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import unnamed.BeanDefinition
import unnamed.ErrorReporter
import unnamed.ProcessLifecycleObserver
import unnamed.ReflectClass
import unnamed.SingleInstanceFactory
import unnamed.UncaughtExceptionReporter
import unnamed.isAndroidMainProcess
import unnamed.resumeIntegrationForReconfigureIfDisconnected

/**
 * Registers the Android context in Koin and loads the Android module.
 * Errors are non-fatal — they are logged and setup continues.
 */
internal fun EllarixSdkBase.setupAndroidLogger(context: Context) {
    // Failure here is non-fatal; analytics setup goes on without the Context registrations.
    runCatching {
        registerContextDefinitions(context)
    }.onFailure { e ->
        ErrorReporter.handle(e)
        logger.error(e, "[EllarixSDK] Android logger setup failed — using default logger")
    }
}

internal fun EllarixSdkBase.registerContextDefinitions(context: Context) {
    val koin = koin
    // Context is always registered; Application is added as a secondary type when the
    // supplied context is the Application.
    val additionalTypes: List<KClass<*>> = when (context) {
        is Application -> listOf(Application::class)
        else -> emptyList()
    }
    val instanceRegistry = koin.instanceRegistry
    // Context is registered in the root scope so any scope can resolve it.
    val scopeQualifier = instanceRegistry.koin.scopeRegistry.rootScope.scopeQualifier
    val primaryType = Context::class
    val beanDef = BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType    = primaryType,
        definition     = { context },
        kind           = Kind.Scoped,
        secondaryTypes = additionalTypes,
    )
    val factory = SingleInstanceFactory(beanDef)
    // Register the same factory under the primary type key and every secondary type key.
    instanceRegistry.saveMapping(true, "${ReflectClass.fullName(primaryType)}::$scopeQualifier", factory)
    for (secondary in beanDef.secondaryTypes) {
        val qualifier = beanDef.qualifier?.value ?: ""
        // Same factory object under each key, so Context and Application resolve to one instance.
        instanceRegistry.saveMapping(true, "${ReflectClass.fullName(secondary)}:$qualifier:${beanDef.scopeQualifier}", factory)
    }
    // Loaded after the Context mappings so androidModule definitions can resolve Context.
    koin.loadModules(listOf(androidModule()), false)
}

/**
 * Installs Android analytics: Koin context registration, process lifecycle observer, Activity
 * lifecycle callbacks and the crash reporter. Skipped when already installed.
 *
 * When called off the main thread, the process lifecycle observer is registered later on the
 * main thread.
 *
 * The identifier "activityAnalytics" is logged once the Activity callbacks are registered.
 *
 * Crash reporting setup failures are logged independently and do not roll back already-installed
 * callbacks.
 */
internal fun EllarixSdkBase.setupAndroidAnalytics(context: Context) {
    // Runs before the duplicate check, so a repeat call registers the Context definitions again.
    setupAndroidLogger(context)

    // Guard against double-registration: a second call must not register duplicate
    // Activity callbacks.
    if (platformCleanup != null) {
        logger.debug("[EllarixSDK] androidAnalytics already installed — skipping duplicate registration")
        // A non-null platformCleanup means an earlier call already installed something.
        return
    }

    if (Looper.myLooper() == Looper.getMainLooper()) {
        try {
            registerProcessLifecycleObserver()
        } catch (e: Exception) {
            ErrorReporter.handle(e)
            logger.error(e, "[EllarixSDK] PLO registration failed")
        }
    } else {
        // setupAndroidAnalytics was called from a background thread; the process lifecycle
        // observer is registered on the main thread via a main-thread handler.
        logger.warn("[EllarixSDK] androidAnalytics called off Main thread — initial Activity lifecycle events will be incomplete. Ensure setup is called from Application.onCreate() for full coverage.")
        val mainHandler = Handler(Looper.getMainLooper())
        val mainBlock = Runnable { registerProcessLifecycleObserver() }
        // Set before posting so cleanup can cancel the pending registration if it has not run yet.
        platformCleanup = { mainHandler.removeCallbacks(mainBlock) }
        mainHandler.post(mainBlock)
    }

    try {
        // Activity callbacks need an Application; with neither the context nor its application
        // context being one, they are skipped.
        val app = context as? Application
            ?: context.applicationContext as? Application
        if (app != null) {
            val cb = ActivityAnalytics(core)
            app.registerActivityLifecycleCallbacks(cb)
            // Each step chains the previous cleanup so one call undoes everything in registration
            // order.
            synchronized(this) {
                val prevCleanup = platformCleanup
                platformCleanup = {
                    prevCleanup?.invoke()
                    app.unregisterActivityLifecycleCallbacks(cb)
                }
            }
            logger.debug("activityAnalytics")
        }
    } catch (e: Exception) {
        ErrorReporter.handle(e)
        logger.error(e, "[EllarixSDK] Activity callback registration failed")
    }

    try {
        // Runs even if the steps above failed, since each step catches its own errors.
        installCrashReporter()
    } catch (e: Exception) {
        ErrorReporter.handle(e)
        logger.error(e, "[EllarixSDK] Crash reporter installation failed")
    }
}

internal fun EllarixSdkBase.installCrashReporter() {
    // Kept so the reporter can chain to it and cleanup can restore it.
    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    val reporter = UncaughtExceptionReporter(
        previousHandler = previousHandler,
        core = core,
        logger = logger,
    )
    Thread.setDefaultUncaughtExceptionHandler(reporter)

    // Cleanup restores the handler that was installed before ours, if ours is still installed.
    synchronized(this) {
        val prevCleanup = platformCleanup
        platformCleanup = {
            prevCleanup?.invoke()
            if (Thread.getDefaultUncaughtExceptionHandler() === reporter) {
                Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            }
        }
    }
    logger.debug("crashReporter")
}

/**
 * Starts the SDK on Android. Skipped outside the main process.
 *
 * Sequence:
 * 1. Invoke the optional user configuration callback
 * 2. [setupAndroidAnalytics] — Koin Android registrations, lifecycle callbacks, crash reporter
 * 3. [setupAndroidAppAndConnect] — resolves app info and connects on the SDK scheduler
 */
internal fun EllarixSdkBase.startAndroidSdk(
    context: Context,
    startSession: Boolean = true,
    callback: ((sdk: EllarixSdkBase) -> Unit)? = null
) {
    // Secondary processes would install duplicate callbacks and connect a second time.
    if (!isAndroidMainProcess(context)) {
        logger.debug("[EllarixSDK] Android startup skipped outside the main process")
        return
    }
    resumeIntegrationForReconfigureIfDisconnected()
    callback?.let {
        try {
            // The callback runs before setup so its registry changes are seen; an exception is
            // logged and startup continues.
            it.invoke(this)
        } catch (e: Throwable) {
            ErrorReporter.handle(e)
            logger.error(e, "User configuration lambda threw exception: $e")
        }
    }

    // Step 1 — Analytics (Koin Android registrations, lifecycle callbacks)
    setupAndroidAnalytics(context)

    // Step 2 — resolve app info and connect asynchronously
    setupAndroidAppAndConnect(context, startSession)
}

/** Registers [ProcessLifecycleObserver] on the process lifecycle. */
internal fun EllarixSdkBase.registerProcessLifecycleObserver() {
    val observer = ProcessLifecycleObserver(sdk = this)
    // ProcessLifecycleOwner must be accessed on the main thread, which is why off-main calls post
    // this.
    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    synchronized(this) {
        val prevCleanup = platformCleanup
        platformCleanup = {
            prevCleanup?.invoke()
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
    logger.debug("setupProcessLifecycleObserver")
}
