/*
 * Adds an analytics() extension that installs the shared SDK instance, hands setup a lambda that
 * fills in its API key and version, and registers analytics for an optional scope. The lambda
 * picks settings in a fixed precedence: a selected variant config, else a version-only case when
 * several configs exist, else an ellarix.key file read from Compose resource assets. The caller's
 * configure callback runs after those settings, so it can override them. If no Application can be
 * resolved, the error is reported and neither setup nor registration happens.
 */
package io.ellarix.sdk.analytics.koin

import android.app.Application
import android.content.Context
import io.ellarix.generated.EllarixGeneratedConfig
import io.ellarix.sdk.EllarixConfigRegistry
import io.ellarix.sdk.EllarixSDK
import io.ellarix.sdk.EllarixSdkBase
import io.ellarix.sdk.setup
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import unnamed.asComposeKey
import unnamed.handleError
import unnamed.qj2
import unnamed.registerAnalytics
import unnamed.reportSetupError
import unnamed.ry2
import unnamed.wy4

fun qj2.analytics(
    scope: ry2? = null,
    configure: ((EllarixSdkBase) -> Unit)? = null,
) {
    // Double-checked lazy init: the unlocked read skips the lock once an instance exists, and the
    // second read under the lock keeps two racing threads from both installing EllarixSDK.
    val sdkBase = EllarixSdkBase.instance ?: EllarixSdkBase.instanceLock.withLock {
        EllarixSdkBase.instance ?: EllarixSDK.also { EllarixSdkBase.instance = it }
    }
    val application = (this.a.c.h as wy4).d(Application::class, null) as Application? ?: run {
        reportSetupError(
            "Can't find 'Application' in your Koin application. Please use analytics() after androidContext()."
        )
        // Returning here exits analytics() entirely, so registerAnalytics below is skipped as
        // well.
        return
    }
    setup(sdkBase, application, false) { sdk ->
        // Load the generated config classes, if present, before reading the registry
        try {
            // Referencing the object triggers its class initialization; a missing class is ignored
            // silently, while any other throwable goes to handleError.
            EllarixGeneratedConfig
        } catch (e: ClassNotFoundException) {
        } catch (e: Throwable) {
            handleError(e)
        }
        try {
            // Class.forName loads and initializes the class by name, so any registration it
            // performs runs before the registry is read below.
            Class.forName("io.ellarix.generated.EllarixVariantConfig")
        } catch (e: ClassNotFoundException) {
        } catch (e: Throwable) {
            handleError(e)
        }

        val variantConfig = EllarixConfigRegistry.getConfig()
        if (variantConfig != null) {
            // A selected variant config always supplies the key; the version is overwritten only
            // when an effective version is non-null.
            sdk.options.apiKey = variantConfig.apiKey
            EllarixConfigRegistry.getEffectiveVersion()?.also {
                sdk.options.version = it
            }
        } else if (EllarixConfigRegistry.hasMultipleConfigs()) {
            // Several configs but none selected: only the version is applied
            EllarixConfigRegistry.getEffectiveVersion()?.also {
                sdk.options.version = it
            }
        } else {
            // Single config: read ellarix.key from the Compose Multiplatform resources
            val context = (sdk.koin.c.h as wy4).d(Context::class, null) as Context? ?: run {
                reportSetupError(
                    "Can't find 'Context' in your Koin application. Please use analytics() after androidContext()."
                )
                // Leaves the whole setup lambda, so configure at the end is not invoked either.
                return@setup
            }
            val bytes = try {
                // A null listing becomes empty, leaving no locations and therefore null bytes.
                val assetList: Array<String> = context.assets.list("composeResources") ?: emptyArray()
                // Only asset entries whose names contain ".generated.resources" are searched;
                // other entries under composeResources are ignored.
                val keysLocations =
                    assetList.filter { it.contains(".generated.resources") }
                sdk.logger.debug(
                    "Finding Compose keys in '${keysLocations.joinToString(" ,")}' ..."
                )

                // The first resources folder that holds a readable ellarix.key wins; later
                // folders are not tried once one succeeds.
                keysLocations.firstNotNullOfOrNull { location ->
                    try {
                        context.assets.open("composeResources/$location/files/ellarix.key").use { it.readBytes() }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so it propagates instead of being logged as a
                        // missing key for this folder.
                        throw e
                    } catch (e: Exception) {
                        sdk.logger.debug("Compose Key not found in '$location' ($e), skipping ...")
                        null
                    }?.also {
                        sdk.logger.debug("Compose Key found in '$location' !")
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                sdk.logger.error(null, "composeFileReadBytes error - $e")
                null
            }
            // Null here means the listing failed or no folder yielded the file.
            val key = bytes?.toString(Charsets.UTF_8)
            if (key != null) {
                // On success both apiKey and version are replaced; on failure options keep
                // whatever values they already had.
                key.asComposeKey().onSuccess {
                    sdk.options.apiKey = it.apiKey
                    sdk.options.version = it.version
                }.onFailure {
                    sdk.logger.debug("compose ellarix.key can't be opened")
                }
            } else {
                // Reached whenever no key bytes were read, whether from a failed listing or from
                // no matching file.
                sdk.logger.debug("compose ellarix.key is empty")
            }
        }
        // Runs last in the lambda, so values the caller sets here take precedence over those
        // resolved above.
        configure?.invoke(sdk)
    }
    // Register analytics for the given scope, if any
    EllarixSdkBase.instance?.let { sdk ->
        registerAnalytics(this.a, scope, sdk)
    }
}
