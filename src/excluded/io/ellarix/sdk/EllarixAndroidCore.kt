/*
 * Runs the Android startup work on the SDK scheduler: it reads the BuildConfig flavor and build
 * type by reflection and turns them into an ordered list of flavor candidates. With several
 * configs registered, those candidates pick the config and may override the API key. Version name,
 * version code and key fall back through the registry, the package manager and an `ellarix.key`
 * asset. The results are written back to the registry and session app info before the optional
 * session start and the connect call.
 */
package io.ellarix.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.ellarix.sdk.client.native_.NativeHttpEngine
import unnamed.ErrorReporter
import unnamed.KeyFileParser
import unnamed.EllarixAppConfig
import unnamed.normalizeOrNull
import unnamed.reflectField

/**
 * Android bootstrap run on the SDK scheduler: resolves the build variant, API key, version name
 * and version code, wires the session app info and then connects the SDK.
 *
 * Platform anchors (what ties this to the Android Context API):
 * - `EllarixConfigRegistry.buildConfigPackageName` → `BuildConfig.FLAVOR`, `BuildConfig.BUILD_TYPE`
 * - `context.packageManager` → `PackageInfo.versionName`, `PackageInfo.versionCode`
 * - `NativeHttpEngine()`
 * - `Build.VERSION.RELEASE / MODEL / MANUFACTURER`
 */
internal fun EllarixSdkBase.setupAndroidAppAndConnect(
    context: Context,
    startSession: Boolean
) {
    // All of the work below is launched asynchronously, so registry and session values are not
    // resolved yet when this function returns.
    scheduler.launch {
        // ── 1. Resolve build variant ──────────────────────────────────────────────

        val pkg = EllarixConfigRegistry.buildConfigPackageName
        val flavor = normalizeOrNull(reflectField(pkg, "FLAVOR"))
        val buildType = normalizeOrNull(reflectField(pkg, "BUILD_TYPE"))

        // Without a build type, no compound flavor-plus-build-type candidate can be formed, so
        // runtime selection can only match on the flavor.
        if (EllarixConfigRegistry.hasMultipleConfigs() && flavor != null && buildType == null) {
            logger.warn(
                "[EllarixSDK] Multi-key: BuildConfig.BUILD_TYPE unavailable for " +
                    "${pkg ?: "<unknown BuildConfig package>"}. Runtime key resolution will use " +
                    "flavor '$flavor' without the build-type-specific candidate."
            )
        }

        // ── 2. Build flavor candidates ────────────────────────────────────────────

        val flavorCandidates = buildList<String> {
            normalizeOrNull(null)?.let { add(it) }
            val normalizedFlavor = normalizeOrNull(flavor)
            val normalizedBuildType = normalizeOrNull(buildType)
            // The order is the compound name first, then the flavor alone. When only the build
            // type is known, the build type alone is used. `distinct()` drops repeats.
            if (normalizedFlavor != null && normalizedBuildType != null) {
                // e.g. flavor "free" + build type "debug" -> "freeDebug"
                val capitalized = normalizedBuildType.replaceFirstChar { it.uppercase() }
                normalizeOrNull("$normalizedFlavor$capitalized")?.let { add(it) }
            } else if (normalizedFlavor == null && normalizedBuildType != null) {
                normalizeOrNull(normalizedBuildType)?.let { add(it) }
            }
            normalizeOrNull(normalizedFlavor)?.let { add(it) }
        }.distinct()

        // ── 3. Resolve compound config selection ─────────────────────────────────

        val selection = if (EllarixConfigRegistry.hasMultipleConfigs()) {
            // With a single config there is no selection, so the log below reports defaults and
            // the reason "unknown".
            EllarixConfigRegistry.resolveConfigSelection(context.packageName, flavorCandidates)
        } else {
            null
        }

        // ── 4. Populate SDK registry ──────────────────────────────────────────────

        EllarixConfigRegistry.resolveApiKeyOverride(
            currentApiKey = registry.apiKey,
            androidPackageName = context.packageName,
            flavorCandidates = flavorCandidates,
        )?.let { resolvedApiKey ->
            val generated = selection?.config
            // Only the last 7 characters of the resolved key are logged.
            logger.info(
                "[EllarixSDK] Multi-key: using key appId='${generated?.appId ?: "<no-appId>"}', " +
                    "apiKey='..${resolvedApiKey.takeLast(7)}', " +
                    "package='${generated?.applicationPackageName ?: "<any-package>"}', " +
                    "flavor='${generated?.flavor ?: "<any-flavor>"}', " +
                    "isDefault=${generated?.isDefault == true}, " +
                    "reason='${
                        when (selection?.matchTier) {
                            EllarixConfigSelector.MatchTier.PACKAGE_AND_FLAVOR -> "package-and-flavor"
                            EllarixConfigSelector.MatchTier.PACKAGE_ONLY -> "package"
                            EllarixConfigSelector.MatchTier.FLAVOR_ONLY -> "flavor"
                            EllarixConfigSelector.MatchTier.SINGLE_UNCONSTRAINED -> "single-key"
                            EllarixConfigSelector.MatchTier.DEFAULT_FALLBACK -> "default"
                            EllarixConfigSelector.MatchTier.NONE -> "none"
                            null -> "unknown"
                        }
                    }', " +
                    "activePackage='${context.packageName}', " +
                    "flavorCandidates='${flavorCandidates.ifEmpty { listOf("<none>") }.joinToString(" -> ")}'"
            )
            registry.apiKey = resolvedApiKey
        }
        // This runs after the override step, so it sees any key that step already wrote.
        EllarixConfigRegistry.resolveBlankApiKeyFromRegistry(registry.apiKey)?.let { resolvedApiKey ->
            registry.apiKey = resolvedApiKey
        }

        // The version comes from the registry when it is set. Otherwise it is the package's
        // versionName, trimmed, and a null versionName becomes an empty string.
        val version = registry.version ?: (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }).versionName?.trim().orEmpty()

        // This fallback runs only when no version code was supplied. It starts at 1 and keeps the
        // package's code only if that code is positive. For example, a package code of 0, or a
        // failed lookup, yields 1.
        val resolvedVersionCode: Long = registry.versionCode ?: run {
            var code = 1L
            try {
                val pm = context.packageManager
                val pkgName = context.packageName
                val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    pm.getPackageInfo(pkgName, 0)
                }
                // Before API 28 only the int versionCode exists, so it is widened to Long.
                val androidCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo.versionCode.toLong()
                }
                if (androidCode > 0) code = androidCode
            } catch (e: Throwable) { ErrorReporter.handle(e) }
            code
        }

        // The asset is read only when no key was resolved earlier. An unparsable or empty file
        // throws inside the try, and the catch below rewraps it, so the caller always sees the
        // "can't open" message with the original error as the cause.
        val apiKey = registry.apiKey ?: try {
            context.assets.open("ellarix.key").bufferedReader()
                .use { it.readText() }
                .let { KeyFileParser(it).parse().getOrNull()?.key }
                ?: throw IllegalStateException(
                    "Error Key file 'ellarix.key' key file is empty"
                )
        } catch (e: Exception) {
            throw IllegalStateException(
                "Error can't open 'ellarix.key' key file. Be sure to have generated the file in your assets folder - ",
                e
            )
        }
        // Writing the resolved values back makes later registry reads see the same key and version
        // that the session uses.
        registry.apiKey = apiKey
        registry.version = version

        // ── 5. Wire session appInfo ───────────────────────────────────────────────

        session.appInfo = EllarixAppConfig(
            apiKey = apiKey,
            version = version,
            osVersion = Build.VERSION.RELEASE,
            model = Build.MODEL,
            manufacturer = Build.MANUFACTURER,
        ).also { appInfo ->
            // Only write if the caller explicitly set registry.versionCode.
            registry.versionCode?.let { appInfo.versionCode = it }
        }
        // The fallback path always yields at least 1, so only a caller-supplied
        // registry.versionCode of 0 or less can fail this check, and it throws
        // IllegalArgumentException.
        require(resolvedVersionCode > 0L) { "versionCode must be positive" }
        registry.versionCode = resolvedVersionCode
        // This overwrites whatever versionCode the `also` block set, so the session always ends up
        // with the validated value.
        session.appInfo?.versionCode = resolvedVersionCode

        // ── 6. Connect ────────────────────────────────────────────────────────────
        if (startSession) {
            // The session is started before the HTTP engine is assigned and before connect.
            core.startSession()
        }
        val boundaryLogger = logger  // captured before the try
        // Failures from creating the engine or connecting are reported and logged here rather than
        // thrown out of the scheduler block.
        try {
            EllarixSDK.httpEngine = NativeHttpEngine()
            EllarixSDK.connect()
        } catch (e: Throwable) {
            ErrorReporter.handle(e)
            boundaryLogger.warn(
                "[Boundary:EllarixSDK.connect] contained ${e::class.simpleName ?: "Throwable"}: ${e.message ?: ""}"
            )
        }
    }
}
