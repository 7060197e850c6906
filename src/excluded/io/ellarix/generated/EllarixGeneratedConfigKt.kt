@file:JvmName("EllarixGeneratedConfigKt")

package io.ellarix.generated

import android.app.Application
import io.ellarix.sdk.EllarixConfigRegistry
import io.ellarix.sdk.EllarixSDK
import io.ellarix.sdk.EllarixSdkBase
import io.ellarix.sdk.analytics.koin.analytics
import io.ellarix.sdk.startAndroidSdk
import unnamed.ErrorReporter
import unnamed.Koin
import unnamed.KoinApplication

/**
 * Makes sure the generated config is initialized as soon as this file's class is loaded.
 */
private val _ellarixConfigInit: Unit = EllarixGeneratedConfig.INSTANCE.ensureInitialized()

/**
 * Applies the shared bootstrap sequence for [monitoring] overloads.
 *
 * Order:
 * 1. Copy the generated API key, effective version and consent requirement into the SDK
 * 2. Invoke the optional user callback so it can override these values
 */
internal fun applyMonitoringConfig(
    callback: ((sdk: EllarixSdkBase) -> Unit)?,
    sdk: EllarixSdkBase
) {
    // A blank generated key is skipped so it never overwrites a key already in the registry.
    if (EllarixGeneratedConfig.INSTANCE.apiKey.isNotBlank()) sdk.registry.apiKey = EllarixGeneratedConfig.INSTANCE.apiKey
    EllarixConfigRegistry.effectiveVersion?.let { if (it.isNotBlank()) sdk.registry.version = it }
    sdk.session.consentRequired = EllarixConfigRegistry.consentRequired
    // Runs last so values set by the user callback win over the generated ones.
    callback?.invoke(sdk)
}

/**
 * Initializes the generated config and loads the generated variant config class, if this build has one.
 */
fun initEllarixConfig(): Unit {
    EllarixGeneratedConfig.INSTANCE.ensureInitialized()
    try {
        // Loading the class by name runs its static initializer; the class only exists in builds
        // that generate it.
        Class.forName("io.ellarix.generated.EllarixVariantConfig")
    } catch (_: ClassNotFoundException) {
        // variant config not generated for this build
    } catch (e: Throwable) {
        // Any other failure while loading the variant class is reported and startup goes on.
        ErrorReporter.handle(e)
    }
}

fun monitoring(
    application: Application,
    callback: ((sdk: EllarixSdkBase) -> Unit)? = null
): Unit {
    // Generated config must be loaded before the SDK reads the registry in the callback.
    initEllarixConfig()
    EllarixSDK.startAndroidSdk(
        context = application,
        callback = { sdk -> applyMonitoringConfig(callback, sdk) })
}

fun KoinApplication.monitoring(
    koin: Koin? = null,
    callback: ((sdk: EllarixSdkBase) -> Unit)? = null
): Unit {
    initEllarixConfig()
    analytics(
        koin = koin,
        callback = { sdk ->
            applyMonitoringConfig(callback, sdk)
        })
}
