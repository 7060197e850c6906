package io.ellarix.sdk

import io.ellarix.sdk.`EllarixConfigSelector$MatchTier` as MatchTier
import io.ellarix.sdk.`EllarixConfigSelector$ValidationIssueCode` as ValidationIssueCode
import unnamed.AndroidVariantOverride
import unnamed.BuildTypeResolver
import unnamed.SdkLogger
import unnamed.Selection
import unnamed.Selector
import unnamed.ValidationIssue

internal object EllarixConfigRegistry {

    data class GeneratedConfig(
        val apiKey: String,
        val version: String,
        val appId: String? = null,
        val applicationPackageName: String? = null,
        val configuredSite: String? = null,
        val isDefault: Boolean = false,
        val flavor: String? = null,
        val buildConfigPackageName: String? = null,
        val buildId: String? = null,
        val isMinified: Boolean? = null
    )

    private val logger = SdkLogger(1)

    /** Builds the selector of [config]: trimmed package and flavor (blank becomes null), default flag and appId. */
    private fun selectorFor(config: GeneratedConfig): Selector =
        Selector(
            config.applicationPackageName?.trim()?.takeIf(String::isNotEmpty),
            config.flavor?.trim()?.takeIf(String::isNotEmpty),
            config.isDefault,
            config.appId ?: config.apiKey
        )

    private fun validateRegisteredConfigs(configs: List<GeneratedConfig>) {
        if (configs.isEmpty()) return
        /**
         * Selectors are built once per config so that the trimming and blank-to-null rules apply
         * in the same way to the default and duplicate checks.
         */
        val selectorsByConfig = configs.associateWith(::selectorFor)

        val issues = mutableListOf<ValidationIssue<GeneratedConfig>>()

        val defaultCandidates = configs.filter { selectorsByConfig.getValue(it).isDefault }
        if (defaultCandidates.size > 1) {
            issues += ValidationIssue(
                code = ValidationIssueCode.MULTIPLE_DEFAULTS,
                candidates = defaultCandidates
            )
        }

        // Group configs by the package and flavor of their selectors
        val groups = configs.groupBy { candidate ->
            selectorsByConfig.getValue(candidate).let { it.applicationPackageName to it.flavor }
        }

        /**
         * Two configs clash whenever their trimmed package and flavor are equal, including the
         * case where both are null. Every member of each clashing group is reported, not only the
         * extras.
         */
        val duplicateCandidates: List<GeneratedConfig> = groups.values
            .filter { it.size > 1 }
            .flatten()

        if (duplicateCandidates.isNotEmpty()) {
            issues += ValidationIssue(
                code = ValidationIssueCode.DUPLICATE_SELECTOR_SIGNATURE,
                candidates = duplicateCandidates
            )
        }

        /**
         * Only the first issue is thrown. When both kinds are found, the multiple-defaults error
         * wins because it was added first.
         */
        val firstIssue = issues.firstOrNull() ?: return

        when (firstIssue.code) {
            ValidationIssueCode.MULTIPLE_DEFAULTS -> {
                throw IllegalArgumentException(
                    "Invalid generated configs: multiple entries are marked isDefault=true. " +
                        "AppIds: ${firstIssue.candidates.joinToString(", ") { it.appId ?: it.apiKey }}."
                )
            }
            ValidationIssueCode.DUPLICATE_SELECTOR_SIGNATURE -> {
                throw IllegalArgumentException(
                    "Invalid generated configs: selector signatures must be unique. " +
                        firstIssue.candidates.joinToString("; ") { "${it.appId ?: it.apiKey}(package=${it.applicationPackageName ?: "<none>"}, flavor=${it.flavor ?: "<none>"})" }
                )
            }
            ValidationIssueCode.UNCONSTRAINED_NON_DEFAULT_IN_MULTI_KEY -> {
                throw IllegalArgumentException(
                    "Invalid generated configs: deprecated validation rejected unconstrained entries. " +
                        "AppIds: ${firstIssue.candidates.joinToString(", ") { it.appId ?: it.apiKey }}."
                )
            }
        }
    }

    @Volatile
    var config: GeneratedConfig? = null
        private set

    @Volatile
    private var registeredConfigs: List<GeneratedConfig> = emptyList()

    @Volatile
    var autoInit: Boolean = true
        private set

    @Volatile
    var consentRequired: Boolean = false
        private set

    @Volatile
    var useDebugLogs: Boolean = false
        private set

    /**
     * Resets the entire registry to its initial empty state.
     *
     * Clears the stored configuration, all registered configs, the registered Android variant override
     * and the debug-mode override, restores autoInit to true and clears consentRequired and useDebugLogs.
     */
    fun reset() {
        // Clearing the active config and overrides lets a later register or registerAll call
        // succeed again.
        registeredConfigs = emptyList()
        config = null
        androidVariantOverride = null
        debugModeOverride = null
        autoInit = true
        consentRequired = false
        useDebugLogs = false
    }

    fun registerAll(configs: List<GeneratedConfig>): Boolean {
        // Registration is first-wins. Once an active config exists, calls return false without
        // touching state. An empty list is rejected without validation.
        if (configs.isEmpty() || config != null) return false
        // The list is copied before validation. Later changes to the caller's list cannot alter
        // what was validated and stored.
        val snapshot = configs.toList()
        validateRegisteredConfigs(snapshot)
        registeredConfigs = snapshot
        // A single config is active even without isDefault. With several configs, the one marked
        // default is active, or none, in which case config stays null and selection is left to
        // resolveConfigSelection.
        config = if (snapshot.size == 1) {
            snapshot.firstOrNull()
        } else {
            snapshot.firstOrNull { it.isDefault }
        }
        return true
    }

    fun registerAll(configs: List<GeneratedConfig>, knownConfig: GeneratedConfig?): Boolean {
        if (configs.isEmpty() || config != null) return false
        val snapshot = configs.toList()
        validateRegisteredConfigs(snapshot)
        // A known config that is not among the registered configs fails with
        // IllegalArgumentException before any state is written, so a rejected call leaves the
        // registry unchanged.
        val knownFallback = knownConfig?.let { known ->
            require(snapshot.any { it == known }) { "Current config must be one of the registered configs" }
            snapshot.first { it == known }
        }
        registeredConfigs = snapshot
        // The known config takes priority over the single-entry and default rules.
        config = knownFallback ?: if (snapshot.size == 1) {
            snapshot.firstOrNull()
        } else {
            snapshot.firstOrNull { it.isDefault }
        }
        return true
    }

    fun register(
        apikey: String,
        version: String,
        appId: String? = null,
        applicationPackageName: String? = null,
        configuredSite: String? = null,
        flavor: String? = null,
        buildConfigPackageName: String? = null,
        buildId: String? = null,
        isMinified: Boolean? = null
    ): Boolean {
        // Only the active config is checked. After a multi-config registerAll that left config
        // null, this call replaces registeredConfigs with a single entry.
        if (config != null) {
            return false
        }
        val config = GeneratedConfig(
            apikey,
            version,
            appId,
            applicationPackageName,
            configuredSite,
            flavor = flavor,
            buildConfigPackageName = buildConfigPackageName,
            buildId = buildId,
            isMinified = isMinified
        )
        registeredConfigs = listOf(config)
        this.config = config
        return true
    }

    fun resolveConfigSelection(
        packageName: String?,
        flavorCandidates: List<String>
    ): Selection<GeneratedConfig> {
        val configs = registeredConfigs
        if (configs.isEmpty()) return Selection()

        // Tiers are tried in a fixed order: single config, unique package, package plus flavor,
        // then default. The first tier that yields a value or an ambiguity ends the search.
        val selection: Selection<GeneratedConfig> = run selection@{
            val selectorsByConfig = configs.associateWith(::selectorFor)
            val normalizedPackage = packageName?.trim()?.takeIf(String::isNotEmpty)
            val normalizedFlavorCandidates = flavorCandidates
                .mapNotNull { it.trim().takeIf(String::isNotEmpty) }
                .toSet()

            // If there is only one config registered, just return it
            if (configs.size == 1) {
                val singleConfig = configs.firstOrNull()
                if (singleConfig != null) {
                    val selector = selectorsByConfig.getValue(singleConfig)
                    // A lone config is always returned, whatever the requested package or flavor.
                    // The tier only records how it is constrained.
                    val tier = when {
                        selector.applicationPackageName == null && selector.flavor == null -> {
                            MatchTier.SINGLE_UNCONSTRAINED
                        }
                        selector.applicationPackageName != null && selector.flavor != null -> {
                            MatchTier.PACKAGE_AND_FLAVOR
                        }
                        selector.applicationPackageName != null -> {
                            MatchTier.PACKAGE_ONLY
                        }
                        else -> {
                            MatchTier.FLAVOR_ONLY
                        }
                    }
                    return@selection Selection(
                        value = singleConfig,
                        tier = tier
                    )
                }
            }

            // 1) Package match alone, then package + flavor in flavor-candidate order.
            val packageCandidates = normalizedPackage?.let { pkg ->
                configs.filter { selectorsByConfig.getValue(it).applicationPackageName == pkg }
            } ?: emptyList()

            // A unique package match wins even if its flavor differs from every candidate. For
            // example, package "a" with configs (a, free) and (b, paid) returns (a, free) for the
            // flavor "paid".
            if (packageCandidates.size == 1) {
                return@selection Selection(
                    value = packageCandidates.first(),
                    tier = MatchTier.PACKAGE_ONLY
                )
            }

            // This loop runs only when zero or several configs share the package. With zero, every
            // filter is empty and the search falls through to the default. Earlier flavor
            // candidates take precedence.
            for (flavorCandidate in normalizedFlavorCandidates) {
                val strictCandidates = packageCandidates.filter {
                    selectorsByConfig.getValue(it).flavor == flavorCandidate
                }
                // Several configs matching package and flavor give an ambiguous result with no
                // value. Later flavor candidates are not tried.
                if (strictCandidates.size > 1) {
                    return@selection Selection(
                        tier = MatchTier.PACKAGE_AND_FLAVOR,
                        candidates = strictCandidates
                    )
                }
                strictCandidates.firstOrNull()?.let { matched ->
                    return@selection Selection(
                        value = matched,
                        tier = MatchTier.PACKAGE_AND_FLAVOR
                    )
                }
            }

            // 2) Default fallback only when there are no strict matches at all.
            val defaultCandidates = configs.filter { selectorsByConfig.getValue(it).isDefault }
            when {
                defaultCandidates.size > 1 -> {
                    return@selection Selection(
                        tier = MatchTier.DEFAULT_FALLBACK,
                        candidates = defaultCandidates
                    )
                }
                defaultCandidates.size == 1 -> {
                    return@selection Selection(
                        value = defaultCandidates.first(),
                        tier = MatchTier.DEFAULT_FALLBACK
                    )
                }
            }

            // An empty selection means that neither a match nor a default exists.
            Selection()
        }

        // Only ambiguous results are logged. A plain no-match returns silently.
        if (selection.candidates.isNotEmpty()) {
            val pkg = packageName?.takeIf(String::isNotBlank) ?: "<none>"
            // The raw, untrimmed flavor candidates are logged in priority order, for example "free
            // -> paid".
            val flavorLabel = flavorCandidates.ifEmpty { listOf("<none>") }.joinToString(" -> ")
            val conflicting = selection.candidates.joinToString(", ") { it.appId ?: it.apiKey }
            logger.d(
                "[EllarixConfigRegistry] Ambiguous runtime config resolution for package='$pkg', " +
                    "flavorCandidates='$flavorLabel'. Conflicting appIds: $conflicting."
            )
        }
        return selection
    }

    fun resolveConfig(
        packageName: String?,
        flavorCandidates: List<String>
    ): GeneratedConfig? {
        return resolveConfigSelection(packageName, flavorCandidates).value
    }

    /** Convenience overload — wraps [flavor] as a single-candidate list. */
    fun resolveConfig(packageName: String?, flavor: String?): GeneratedConfig? =
        resolveConfig(packageName, listOfNotNull(flavor))

    /** Overload without a flavor. */
    fun resolveConfig(packageName: String?): GeneratedConfig? =
        resolveConfig(packageName, null as String?)

    /**
     * Boot flags are overwritten on every call, unlike configs and overrides.
     */
    fun registerBootMode(autoInit: Boolean, consentRequired: Boolean, useDebugLogs: Boolean) {
        this.autoInit = autoInit
        this.consentRequired = consentRequired
        this.useDebugLogs = useDebugLogs
    }

    /**
     * Calling this overload resets useDebugLogs to false, even if it was enabled earlier.
     */
    fun registerBootMode(autoInit: Boolean, consentRequired: Boolean) {
        registerBootMode(autoInit, consentRequired, useDebugLogs = false)
    }


    @Volatile
    private var androidVariantOverride: AndroidVariantOverride? = null

    @Volatile
    var debugModeOverride: Boolean? = null
        /**
         * The override can be changed at any time, and passing null returns detection to the build
         * type.
         */
        private set

    /**
     * True when more than one config has been registered for this process.
     */
    fun hasMultipleConfigs(): Boolean = registeredConfigs.size > 1

    /**
     * Registers the Android variant's buildId and isMinified override.
     * Only the first registration is kept; later calls return false.
     */
    fun registerAndroidVariantOverride(
        buildId: String?,
        isMinified: Boolean?
    ): Boolean {
        // First-wins, like config registration. A later call cannot change buildId or isMinified
        // once an override exists.
        if (androidVariantOverride != null) return false

        androidVariantOverride = AndroidVariantOverride(
            buildId = buildId,
            isMinified = isMinified
        )
        return true
    }

    fun setDebugMode(enabled: Boolean?) {
        // A null value removes the override rather than meaning false.
        debugModeOverride = enabled
    }

    /** Effective version: config.version, falling back to the first registered config. */
    val effectiveVersion: String?
        get() = (config ?: registeredConfigs.firstOrNull())
            ?.version?.takeIf { it.isNotBlank() }

    /** Effective buildId: Android registration override → config → first registered config. */
    val buildId: String?
        get() = (androidVariantOverride?.buildId
            ?: config?.buildId
            ?: registeredConfigs.firstOrNull()?.buildId)?.takeIf { it.isNotBlank() }

    /** Effective configuredSite from active config, or first registered config. */
    val configuredSite: String?
        get() = config?.configuredSite
            ?: registeredConfigs.firstOrNull()?.configuredSite

    /** Effective isMinified: Android registration override → config → first registered config. */
    @get:JvmName("getIsMinified")
    val isMinified: Boolean?
        get() = androidVariantOverride?.isMinified
            ?: config?.isMinified
            ?: registeredConfigs.firstOrNull()?.isMinified

    /** The effective buildConfigPackageName for debug/release detection. */
    val buildConfigPackageName: String?
        get() = config?.buildConfigPackageName
            ?: registeredConfigs.mapNotNull { it.buildConfigPackageName?.trim()?.takeIf(String::isNotEmpty) }
                .distinct().singleOrNull()

    /** Whether any config has been registered. */
    val isConfigured: Boolean
        get() = registeredConfigs.isNotEmpty()

    /**
     * Whether the current variant is a debug build.
     *
     * Uses the debug-mode override when set; otherwise checks whether the build type resolved
     * for [buildConfigPackageName] is "debug" (false when it cannot be resolved).
     */
    val isDebugBuild: Boolean?
        get() {
            // An explicit override, including false, bypasses build-type detection.
            debugModeOverride?.let { return it }
            // Any failure while resolving the build type counts as not debug, so this getter never
            // returns null.
            val buildType = try {
                BuildTypeResolver.buildTypeOf(buildConfigPackageName)
            } catch (e: Exception) {
                null
            }
            return buildType == "debug"
        }

    /**
     * Returns the api-key to use as an override for [configKey], or null if no override is needed.
     *
     * When multiple configs are registered and [configKey] is blank or matches a registered entry,
     * resolve the best-matching config for [packageName]/[flavorCandidates] and return its api-key.
     *
     * Returns null when:
     * - Only one config is registered.
     * - [configKey] is non-blank and matches no registered entry.
     * - No match can be resolved for the given package/flavor.
     * - The resolved api-key is blank or equals [configKey].
     *
     * @param configKey The caller-supplied api-key (may be blank to signal registry resolution).
     * @param packageName The current application package name for config matching.
     * @param flavorCandidates Ordered list of build-variant flavors used for matching.
     */
    fun resolveApiKeyOverride(
        configKey: String?,
        packageName: String,
        flavorCandidates: List<String>
    ): String? {
        // With a single config, the caller's key is never overridden.
        if (registeredConfigs.size <= 1) return null
        // A null configKey matches nothing here, but it still passes the next check because it
        // counts as blank.
        val isRegistered = registeredConfigs.any { it.apiKey == configKey }
        // A non-blank key that no registered config uses is kept as given
        if (!configKey.isNullOrBlank() && !isRegistered) return null
        val resolvedKey = resolveConfigSelection(packageName, flavorCandidates).value?.apiKey
        // For example, if the caller passes registered key K1 and the package resolves to the
        // config holding K2, K2 is returned. If it resolves to K1 itself, or to nothing, the
        // result is null.
        if (!resolvedKey.isNullOrBlank() && resolvedKey != configKey) return resolvedKey
        return null
    }

    /**
     * Convenience overload — wraps [flavor] as a single-candidate list.
     */
    fun resolveApiKeyOverride(
        configKey: String?,
        packageName: String,
        flavor: String?
    ): String? = resolveApiKeyOverride(configKey, packageName, listOfNotNull(flavor))

    /**
     * Overload without a flavor.
     */
    fun resolveApiKeyOverride(configKey: String?, packageName: String): String? =
        resolveApiKeyOverride(configKey, packageName, null as String?)

    /**
     * Resolves a blank or missing api-key from the registry.
     *
     * If [configKey] is blank and a config is registered (preferring [config],
     * falling back to the first entry in [registeredConfigs]), return that config's apiKey.
     *
     * Returns null if no resolution is possible (configKey is non-blank, or no config registered).
     */
    fun resolveBlankApiKeyFromRegistry(configKey: String?): String? {
        // Only resolve when the caller passed a blank or missing key
        if (!configKey.isNullOrBlank()) return null

        // A blank apiKey on the active config does not fall back to the first registered entry.
        // The result is null instead.
        val registryKey = config?.apiKey
            ?: registeredConfigs.firstOrNull()?.apiKey
        return registryKey?.takeIf { it.isNotBlank() }
    }
}
