/*
 * Holds the SDK's shared runtime. A Koin container, built when the object is constructed, lazily
 * supplies the core, timeline, logger, session, dispatch and consent storage. Each public call
 * checks its input, logs non-fatal errors instead of throwing, and passes work to the core.
 * Consent drives the flow: setUserId only buffers until recoverConsent has run, and after that the
 * recovered consent state decides whether each call is forwarded, held or ignored. A host must
 * register an engine through setHttpEngine2 before doConnect, which recovers consent, starts a
 * session once per connect guard and flushes buffered startup data; close undoes this state.
 */
package io.ellarix.sdk

import android.os.Build
import io.ellarix.data.timeline.TimelineCategory
import io.ellarix.sdk.client.native_.NativeHttpEngine
import io.ellarix.sdk.config.ConsentState
import io.ellarix.sdk.core.EllarixCore
import io.ellarix.sdk.storage.LocalDataKey
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlin.concurrent.withLock
import unnamed.Koin
import org.koin.dsl.koinApplication
import unnamed.ConsentStorage
import unnamed.FragmentUtils
import unnamed.HttpEngine
import unnamed.Logger
import unnamed.OnceGuard
import unnamed.PingPayload
import unnamed.PlatformHooks
import unnamed.SdkEnvironment
import unnamed.SessionInfo
import unnamed.SessionState
import unnamed.SetUserIdBuffered
import unnamed.SnapshotSerializer
import unnamed.StartupEventQueue
import unnamed.TimelineEntry
import unnamed.bufferEarly
import unnamed.drainEarlyBuffer
import unnamed.installPlatformLifecycle
import unnamed.rethrowIfFatal

abstract class EllarixSdkBase {

    /**
     * Built in the initializer, so each instance gets its own container, and every lazy field
     * below resolves from it on first read.
     */
    private val koin: Koin = initializeKoin()

    // ---- Koin injection points (lazy) ----
    private val coreLazy: Lazy<EllarixCore> = koin.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val timelineLazy: Lazy<Timeline> = koin.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val loggerLazy: Lazy<Logger> = koin.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val sessionLazy: Lazy<SessionState> = koin.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val dispatchLazy: Lazy<ConnectDispatch> = koin.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // ---- consent persistence + boot guard ----
    private val consentLock = ReentrantLock()
    /**
     * Becomes true only at the end of recoverConsent, under consentLock, and close clears it.
     * setUserId reads it without taking the lock.
     */
    @Volatile private var bootRecovered: Boolean = false
    private val consentLazy: Lazy<ConsentStorage> =
        koin.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // ---- connect guards, reset on close ----
    private val eventBuffer: OnceGuard = OnceGuard(20)
    /**
     * doConnect moves its state from 0 to 1 to admit a single session start. close resets it, so
     * the next doConnect starts a fresh session.
     */
    private val connectState: OnceGuard = OnceGuard(20)

    /** Timeline access. */
    protected val timeline: Timeline get() = timelineLazy.value

    // ---- close callbacks + platform cleanup ----
    private val callbackLock = ReentrantLock()
    /**
     * Guarded by callbackLock. close empties it in rounds because a running callback may add more
     * callbacks.
     */
    internal val closeCallbacks: ArrayList<() -> Unit> = ArrayList()

    @Volatile
    var platformCleanup: (() -> Unit)? = null

    val platformHooks: PlatformHooks = PlatformHooks()

    fun getSession(): SessionState = sessionLazy.value
    fun getLogger(): Logger = loggerLazy.value
    fun getCore(): EllarixCore = coreLazy.value

    // ---- Public API (delegates) ----

    fun createIssue(name: String, description: String) {
        try {
            // An empty name, or a name or description longer than 256 characters, is rejected and
            // logged. An empty description is accepted.
            if (name.isEmpty() || name.length > MAX_ISSUE_LENGTH || description.length > MAX_ISSUE_LENGTH) {
                getLogger().error(null, "issue name '$name' is null or too long"); return
            }
            getCore().createIssue(name, description)
        } catch (t: Throwable) {
            t.rethrowIfFatal(); getLogger().error(t, "Error creating Ellarix issue")
        }
    }

    fun log(message: String) {
        try {
            // The calling thread's name goes with the message, so the core can attribute it.
            getCore().log(message, Thread.currentThread().name)
        } catch (t: Throwable) {
            t.rethrowIfFatal(); getLogger().error(t, "Error logging message for Ellarix")
        }
    }

    fun <V : Any> setProperties(vararg pairs: Pair<String, V>) {
        try {
            // An empty vararg returns before the core is touched.
            if (pairs.isEmpty()) return
            // Each value is turned into text with toString, and pairs whose text is empty or
            // longer than 256 characters are dropped. With duplicate keys, toMap keeps the last
            // one. Example: ("a" to 1, "b" to "") gives {a=1}.
            val values = pairs.mapNotNull { (key, value) ->
                val text = value.toString()
                if (text.isNotEmpty() && text.length <= MAX_ISSUE_LENGTH) key to text else null
            }.toMap()
            getCore().setProperties(Thread.currentThread().name, values)
        } catch (t: Throwable) {
            t.rethrowIfFatal(); getLogger().error(t, "Error setting properties for Ellarix")
        }
    }

    fun setUserId(userId: String) {
        try {
            // Same limits as createIssue: the id must be 1 to 256 characters long.
            if (userId.isEmpty() || userId.length > MAX_ISSUE_LENGTH) {
                getLogger().error(null, "userId '$userId' is null or too long"); return
            }

            // Pre-boot bufferEarly.
            if (!bootRecovered) {
                // recoverConsent sets bootRecovered before it calls drainEarlyBuffer, so entries
                // handed to bufferEarly here are drained only after consent has been recovered.
                bufferEarly(SetUserIdBuffered(userId))
                return
            }

            // Consent gate.
            consentLock.withLock {
                val session = getSession()
                val forwardNow = when (session.consentState) {
                    io.ellarix.sdk.config.ConsentState.DISABLED,
                    io.ellarix.sdk.config.ConsentState.GRANTED -> true
                    io.ellarix.sdk.config.ConsentState.PENDING -> {
                        // Only the latest id is kept: a later call under PENDING overwrites it,
                        // and close clears it.
                        session.pendingUserId = userId
                        getLogger().info("[Consent] setUserId buffered under PENDING — drained on GRANTED")
                        false
                    }
                    io.ellarix.sdk.config.ConsentState.NOT_GRANTED -> {
                        getLogger().info("[Consent] setUserId ignored under NOT_GRANTED")
                        false
                    }
                }
                if (forwardNow) {
                    getCore().setUserId(userId)
                    // The id is also copied into the USER_ID property.
                    getCore().setProperties(Thread.currentThread().name, mapOf("USER_ID" to userId))
                }
            }
        } catch (t: Throwable) {
            t.rethrowIfFatal(); getLogger().error(t, "Error saving userId for Ellarix")
        }
    }

    // ---- Consent boot-recovery ----

    /**
     * Restores the runtime consent state from the persisted one, failing closed on error,
     * then drains the calls buffered before boot.
     */
    fun recoverConsent() {
        consentLock.withLock {
            try {
                // The stored text is compared with each entry's serial name. An absent or
                // unmatched value gives null, which is handled like a fresh install.
                val persistedRaw = getConsent().localData().get(LocalDataKey.CONSENT_STATE)
                val persisted = persistedRaw?.let { raw ->
                    ConsentState.entries.firstOrNull { state ->
                        ConsentState.serializer().descriptor.getElementName(state.ordinal) == raw
                    }
                }
                val required = getSession().consentRequired
                when (persisted) {
                    null -> if (required) {
                        val session = getSession()
                        val pending = ConsentState.PENDING
                        session.consentState = pending
                        // PENDING is written back to storage, so the next boot finds a persisted
                        // PENDING instead of nothing.
                        getConsent().persist(pending)
                        getLogger().info("[Consent] boot-recovery: fresh install + required=true → PENDING persisted")
                    } else {
                        getSession().consentState = ConsentState.DISABLED
                        getLogger().info("[Consent] boot-recovery: fresh install + required=false → DISABLED (build-time)")
                    }
                    ConsentState.DISABLED -> {
                        getSession().consentState = ConsentState.DISABLED
                        getLogger().warn("[Consent] boot-recovery: persisted DISABLED on disk — treating as runtime DISABLED")
                    }
                    ConsentState.GRANTED -> {
                        // Stored data is restored before the runtime state becomes GRANTED.
                        getConsent().restore()
                        getSession().consentState = ConsentState.GRANTED
                        getLogger().info("[Consent] boot-recovery: persisted GRANTED — restored")
                    }
                    ConsentState.PENDING -> {
                        // A persisted PENDING stays PENDING only while consent is still required.
                        // If it is no longer required the state becomes DISABLED, but the stored
                        // value is not rewritten.
                        getSession().consentState = if (required) ConsentState.PENDING else ConsentState.DISABLED
                        getLogger().info(
                            "[Consent] boot-recovery: persisted PENDING — runtime ${getSession().consentState} (required=$required)"
                        )
                    }
                    ConsentState.NOT_GRANTED -> {
                        getSession().consentState = ConsentState.NOT_GRANTED
                        // Storage is wiped and the startup queue is reset, so nothing buffered
                        // before boot can later be sent.
                        getConsent().wipe()
                        StartupEventQueue.reset()
                        getLogger().info("[Consent] boot-recovery: persisted NOT_GRANTED — purged + wiped")
                    }
                }
            } catch (t: Throwable) {
                t.rethrowIfFatal()
                // Fail closed: keep NOT_GRANTED if consent is required, else fall back to the build-time default.
                val wasNotGranted = getSession().consentState == ConsentState.NOT_GRANTED
                val session = getSession()
                session.consentState = if (getSession().consentRequired && wasNotGranted) {
                    ConsentState.NOT_GRANTED
                } else if (getSession().consentRequired) {
                    ConsentState.PENDING
                } else {
                    ConsentState.DISABLED
                }
                getLogger().info("[Consent] boot-recovery failed closed as ${getSession().consentState}: $t")
            }
            // This is set even when recovery failed, so setUserId stops buffering either way.
            bootRecovered = true
        }
        // The drain runs after consentLock is released and under the shared instanceLock. A
        // failure here is only logged and leaves bootRecovered set.
        try {
            instanceLock.withLock {
                drainEarlyBuffer(this)
            }
        } catch (t: Throwable) {
            t.rethrowIfFatal()
            getLogger().info("[Consent] pre-bootEarly queue drain failed during recovery epilogue: $t")
        }
    }

    // ---- Connect lifecycle ----

    fun doConnect() {
        // boot-recovery — fail-closed.
        try {
            // This runs on every doConnect, including repeated calls that the connect guard later
            // turns away.
            recoverConsent()
        } catch (t: Throwable) {
            t.rethrowIfFatal()
            // Defensive: recoverConsent should have already failed closed; if we
            // land here, something catastrophic happened in the failure path itself.
            getLogger().info("[EllarixSDK] Consent boot-recovery failed: $t")
        }

        // lifecycle — auto-install the platform lifecycle.
        try {
            installPlatformLifecycle()
        } catch (t: Throwable) {
            t.rethrowIfFatal()
            getLogger().error(t, "[EllarixSDK] Platform lifecycle auto-install failed")
        }

        getLogger().info("[Init] doConnect() called, isHttpEngineSetup=${isHttpEngineSetup}")
        // Throws IllegalStateException when no engine has been registered. By then consent
        // recovery and the lifecycle install have already run.
        check(isHttpEngineSetup) {
            "http engine not setup. Please use setHttpEngine() to register your Client engine."
        }

        // Auto-detect ONLY if user didn't call setEnvironment(). A user calling
        // `setEnvironment(SdkEnvironment.DEFAULT)` on a staging URL is treated as
        // explicit and not overridden.
        if (getSession().environment == null) {
            // Example: a configured site containing both "staging" and "ellarix.io", in any letter
            // case, gives CUSTOM. A null site or any other value gives DEFAULT.
            val configuredSite = EllarixConfigRegistry.getConfiguredSite()
            getSession().environment = if (
                configuredSite?.contains("staging", ignoreCase = true) == true &&
                configuredSite.contains("ellarix.io", ignoreCase = true)
            ) {
                SdkEnvironment.CUSTOM
            } else {
                SdkEnvironment.DEFAULT
            }
        }

        // debugLogs from config.
        val isDebuggable = EllarixConfigRegistry.useDebugLogs
        // The config can only switch debug logs on; a false value leaves the session setting as it
        // is.
        if (isDebuggable) {
            getSession().debugLogs = true
        }

        // connectPersist.
        if (!connectState.state.compareAndSet(0, 1)) {
            getLogger().info("[EllarixSDK] connect() called more than once without close() — keeping existing session ${getSession().sessionId ?: "<none>"}")
            return
        }

        // Each admitted connect gets a new random session id.
        val newSessionId = UUID.randomUUID().toString()
        getSession().sessionId = newSessionId
        val session = getSession()
        // With no apiToken, sessionInfo is null. Otherwise the flush interval falls back to 15000
        // ms when none is configured.
        session.sessionInfo = getSession().apiToken?.let { token ->
            val flushInterval = getSession().flushIntervalMs ?: 15000L
            SessionInfo(
                newSessionId,
                "ANDROID",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.MANUFACTURER,
                token.appVersion,
                token.appVersionCode,
                flushInterval,
                SDK_VERSION,
                EllarixConfigRegistry.buildId,
                EllarixConfigRegistry.isMinified,
            )
        }

        // Flush the buffered startup data once consent is no longer PENDING;
        // under NOT_GRANTED the buffers are drained without emitting anything.
        val core = getCore()
        val consentState = getSession().consentState
        // Under PENDING nothing is taken, so the buffered marks and startup data stay in the
        // queue.
        if (consentState != ConsentState.PENDING) {
            // Taking empties the queue. Under NOT_GRANTED the taken data is discarded, because
            // only the branch below emits events.
            val marks = StartupEventQueue.takeMarks()
            val startup = StartupEventQueue.takeStartup()
            val droppedStartup = StartupEventQueue.takeDropped()
            if (droppedStartup > 0) {
                core.logger.info("[StartupMarkBuffer] Dropped $droppedStartup over-capacity startup mark(s)")
            }

            if (consentState != ConsentState.NOT_GRANTED) {
                // Each kind of event is also gated by its own feature check. The name comes from
                // the startup type, so a type named WARM gives "startup:warm" and a null type
                // gives "startup:unknown".
                if (startup != null && core.isEnabled("SDK_STARTUP")) {
                    core.addEvent(
                        TimelineEntry(
                            startup.id,
                            startup.timestamp,
                            startup.sessionId,
                            startup.threadName,
                            TimelineCategory.SDK,
                            "startup:${startup.startupType?.name?.lowercase() ?: "unknown"}",
                            PingPayload(
                                startup.totalMs,
                                startup.initMs,
                                startup.displayMs,
                                startup.launchSource,
                                startup.startupType,
                            ),
                        )
                    )
                }

                if (marks.isNotEmpty() && core.isEnabled("SDK_MARK")) {
                    for (mark in marks) {
                        // Marks are turned into events in the order the queue returned them.
                        core.addEvent(core.eventFactory.markEvent(mark))
                    }
                }
            }
        }

        getLogger().notice("Ellarix SDK version $SDK_VERSION")
        getLogger().info("Environment: ${getSession().environment ?: "default"}")
        // Only whether a token is configured is logged, never its characters.
        getLogger().info("Api Token: ${if (getSession().apiToken != null) "****" else "none"}...")
        getLogger().info("App Version: ${getSession().apiToken?.appVersion ?: "unknown"}")
        // Read after the guard, so this is the id created above for the new session.
        val sessionId = getSession().sessionId
        // This cast throws ClassCastException for any subclass that is not EllarixSDK.
        val sdk = this as EllarixSDK
        getCore().dispatcher().y { sdk.onConnected(sessionId) }
    }

    fun close() {
        getLogger().closeCallbacksEnabled = null

        // Up to three rounds: each round copies and clears the list under the lock, then runs the
        // copy without holding it. Callbacks added during a round run in the next one.
        for (attempt in 0 until MAX_CLOSE_DRAIN_ATTEMPTS) {
            val drained = callbackLock.withLock {
                val copy = closeCallbacks.toList()
                closeCallbacks.clear()
                copy
            }
            for (cb in drained) {
                // A failing callback is logged, and the rest of the round still runs.
                try { cb() } catch (t: Throwable) { getLogger().error(t, "Error in close callback during close") }
            }
        }
        // Callbacks still queued after the last round are counted and discarded without running.
        val droppedCallbacks = callbackLock.withLock {
            val dropped = closeCallbacks.size
            closeCallbacks.clear()
            dropped
        }
        if (droppedCallbacks > 0) {
            getLogger().warn("Close callback queue kept refilling during close; dropped $droppedCallbacks callbacks after $MAX_CLOSE_DRAIN_ATTEMPTS drain rounds")
        }

        try { platformCleanup?.invoke() } catch (t: Throwable) { getLogger().error(t, "Error in platform cleanup during close") }
        platformCleanup = null

        // With the guards and bootRecovered reset, a later setUserId buffers again until
        // recoverConsent runs.
        eventBuffer.reset()
        connectState.reset()
        bootRecovered = false
        StartupEventQueue.reset()
        // Consent is reset only in memory; the stored value stays for the next boot recovery.
        getSession().consentState = io.ellarix.sdk.config.ConsentState.DISABLED
        getSession().pendingUserId = null

        try { getCore().close() } catch (t: Throwable) { getLogger().error(t, "Error closing service") }
        // Core and Koin are closed separately, so a failure in one still lets the other be
        // attempted.
        try { koin.close() } catch (t: Throwable) { getLogger().error(t, "Error closing Koin") }

        instanceLock.withLock {
            // The shared instance is cleared only if it still refers to this object, so closing an
            // older instance leaves a newer one in place.
            if (instance === this) instance = null
        }
    }

    fun getConsent(): ConsentStorage = consentLazy.value

    /**
     * Setup of http engine
     */
    fun setHttpEngine2(httpEngine: NativeHttpEngine) {
        if (isHttpEngineSetup)
            // A second call replaces the registered engine instead of failing.
            getLogger().info("[Init] setHttpEngine() called twice - overriding previous engine")

        getLogger().info("[Init] Configuring HttpEngine: ${httpEngine::class.simpleName ?: "Unknown"}")

        httpEngine.apply {
            // The engine gets its logger, session and serializer before it is declared, so it is
            // fully configured when Koin hands it out.
            this.logger = this@EllarixSdkBase.getLogger()
            this.internalConfig = this@EllarixSdkBase.getSession()
            this.json = SnapshotSerializer.json
        }

        getLogger().info("[Init] Registering HttpEngine in Koin...")
        // The engine is declared before onInit runs. If onInit throws, the error is logged and
        // rethrown, the declaration stays, and isHttpEngineSetup keeps its previous value.
        koin.declare<HttpEngine>(httpEngine)
        getLogger().info("[Init] HttpEngine registered: ${httpEngine::class.simpleName ?: "Unknown"}")

        try {
            httpEngine.onInit()
        } catch (e: Exception) {
            getLogger().error(e, "[Init] HttpEngine.onInit() failed: ${e::class.simpleName ?: "Unknown"}: $e")
            throw e
        }

        isHttpEngineSetup = true
    }

    /**
     * doConnect's check reads this flag. Only a setHttpEngine2 call whose onInit succeeded sets
     * it.
     */
    @Volatile private var isHttpEngineSetup: Boolean = false

    companion object {
        private const val MAX_CLOSE_DRAIN_ATTEMPTS = 3

        @Volatile
        internal var instance: EllarixSdkBase? = null

        private val instanceLock = ReentrantLock()

        internal val pendingQueue =
            AtomicReference<List<Any>>(emptyList())
    }
}

/**
 * One limit shared by issue names and descriptions, property values and user ids.
 */
private const val MAX_ISSUE_LENGTH = 256

private const val SDK_VERSION = "2.3.1"

/**
 * Runs once per SDK instance, from the koin field initializer. It registers FragmentUtils with the
 * application, then loads the modules produced by SetupManager's factory.
 */
private fun initializeKoin(): Koin {
    // Always create a fresh Koin instance
    val koinInstance = koinApplication {
        FragmentUtils.register(koinInstance = this)
        modules(SetupManager.provideModuleFactory().invoke().toList())
    }

    return koinInstance.koin
}
