/*
 * Application entry point that starts Koin with mobileModule and a set of configuration
 * properties. When the app is ready, it reports the device type and sets up Batch push and
 * messaging. initKoin must run before anything reads sessionLazy, because the SessionManager is
 * pulled from Koin on first access. After setup, a coroutine on the class's own scope keeps
 * Batch's user identifier matched to the first session in SessionManager's stream.
 */
package com.syvitro.kfandroid

import billing.Subscription
import billing.SubscriptionPlan
import coil.ImageLoaderFactory
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.analytics.AnalyticsService
import com.syvitro.kfandroid.core.session.SessionManager
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import server.Environment
import server.Host
import server.ServerUrl

class KarafunApplication : AbstractCoreApplication(), ImageLoaderFactory {

    /**
     * Resolved once, under a lock, on first use, so it depends on Koin having already been
     * started.
     */
    private val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SessionManager>()
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Work starts on
     * the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val clientEnum: AnalyticsService.ClientEnum = AnalyticsService.ClientEnum.MOBILE

    override val koinModule: Module
        get() = mobileModule

    override fun initKoin() {
        startKoin {
            // Any flavor name containing "prod", such as prodRelease, selects Environment.PROD for
            // the host. Every other flavor uses TEST.
            val prod = BuildConfig.FLAVOR.contains("prod")

            // Definitions read these values through getProperty. For example, "host" picks
            // ImageLoaderDefinition's client and "chromecast_id" sets the Cast category in
            // MediaRouteSelectorDefinition.
            properties(
                mapOf(
                    "host" to Host(ServerUrl(getString(R.string.SITE_URL), if (prod) Environment.PROD else Environment.TEST)),
                    "version_name" to BuildConfig.VERSION_NAME,
                    "version_code" to BuildConfig.VERSION_CODE,
                    "api_key" to resources.getString(R.string.api_key),
                    "api_version" to resources.getString(R.string.api_version),
                    "chromecast_id" to resources.getString(R.string.chromecast_app_id),
                    "subscriptions" to listOf(Subscription::class, SubscriptionPlan::class),
                    "bugsnag_plugin" to bugsnagOkHttpPlugin
                )
            )
            // Registers this Application so that definitions calling scope.get() for Application
            // or Context can resolve it.
            androidContext(this@KarafunApplication)
        }
    }

    override fun onAppReady() {

        // The isTablet boolean resource decides which device type is reported to SessionManager.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            sessionLazy.value.setDeviceType("TABLET")
        } else {
            sessionLazy.value.setDeviceType("PHONE")
        }

        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
        Batch.Push.setSmallIconResourceId(R.drawable.ic_stat_notify_kf_cloche)
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        // Sets the identifier at once for an existing session, before the flow below delivers its
        // first value.
        sessionLazy.value.currentSession()?.let { session ->
            Batch.User.editor().setIdentifier(session.id.toString()).save()
        }

        Batch.Messaging.setDoNotDisturbEnabled(true)

        // Keeps the Batch user identifier in sync with the active session
        this@KarafunApplication.scope.launch {
            withContext(Dispatchers.IO) {
                // Only the first session counts, and an empty list yields null, which clears the
                // identifier. collectLatest drops an unfinished save when a newer value arrives.
                sessionLazy.value.sessions.map { it.firstOrNull() }.collectLatest { session ->
                    Batch.User.editor().setIdentifier(session?.id?.toString()).save()
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
