/*
 * Coordinates the SDK's reporting: it gates work on consent and on disabled event types, runs
 * connect attempts with retry decisions, replays an event snapshot saved in an earlier session,
 * and turns lifecycle, screen, log, property and crash input into timeline events. Events leave by
 * one of two paths. sendTimelineEvent offers them to the scheduler's control channel, and
 * queueTimelineEvent offers them to its bounded event channel, where a full queue drops and counts
 * them. The init block registers hooks on coreScheduler so its flush, tick and shutdown steps call
 * back into this class. close undoes that wiring and stops the schedulers.
 */
package io.ellarix.sdk.core

import io.ellarix.data.event.EventLevel
import io.ellarix.data.timeline.AppState
import io.ellarix.data.timeline.ScreenLifecycleState
import io.ellarix.data.timeline.StartupLaunchSource
import io.ellarix.data.timeline.StartupType
import io.ellarix.data.timeline.TimelineCategory
import io.ellarix.sdk.config.ConsentState
import io.ellarix.sdk.http.EllarixHttpClientImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import unnamed.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory
import unnamed.SingleInstanceFactory
import unnamed.AbstractEventContent
import unnamed.AppStateDetails
import unnamed.ConnectConfig
import unnamed.ConnectOutcome
import unnamed.ConnectResult
import unnamed.ConsentStorage
import unnamed.CrashEventContent
import unnamed.EventRecord
import unnamed.HttpResult
import unnamed.KoinIndexPayload
import unnamed.KoinTimelineRecorder
import unnamed.EllarixClock
import unnamed.EllarixKoinLogger
import unnamed.LifecycleChange
import unnamed.LogEventPayload
import unnamed.Logger2
import unnamed.MessageTruncator
import unnamed.PendingStartupEvent
import unnamed.PingPayload
import unnamed.PropertyEventContent
import unnamed.RefreshRateMessage
import unnamed.RetryResult
import unnamed.ScreenLifecycleEvent
import unnamed.ScreenSnapshot
import unnamed.SessionInfo
import unnamed.SessionState
import unnamed.SettingsStore2
import unnamed.StartupEventQueue
import unnamed.StateHolder
import unnamed.TimelineEvent
import unnamed.TimelineEventMessage
import unnamed.computeBackoffDelay
import unnamed.eventOrigin
import unnamed.isNetwork
import unnamed.report
import unnamed.sendPing
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.withLock
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

/**
 * Long-lived coordinator. Its constructor starts a scheduler job and registers hooks, so building
 * an instance already starts work on coreScheduler.
 */
class EllarixCore(
    val logger: Logger2,
    val coreScheduler: CoreScheduler,
    val reportScheduler: ReportScheduler,
    val lazyClient: Lazy<EllarixHttpClientImpl>,
    val consentStorage: ConsentStorage,
    val messageTruncator: MessageTruncator,
    val settingsStore: SettingsStore2,
    val sessionState: SessionState,
    val timelineRecorder: KoinTimelineRecorder,
    val clock: EllarixClock,
) {
    /**
     * Holds the snapshot id when the stored snapshot belongs to the running session, and null
     * after any other outcome of handlePendingEvents. It is volatile because it is read and
     * written from different jobs.
     */
    @Volatile var lastReplayedSessionId: Int? = null
    /**
     * The screen last seen RESUMED. It is volatile because saveErrorDetails may read it from a
     * crashing thread while onScreenEvent writes it elsewhere.
     */
    @Volatile var currentScreen: ScreenSnapshot? = null

    var koin: Koin? = null
    var koinLogger: EllarixKoinLogger? = null

    /**
     * Base and cap, in milliseconds, passed to computeBackoffDelay for network retries.
     */
    val backoffBaseMs = 2000L
    val backoffMaxMs = 60000L
    val random: Random = Random
    val appStateHolder = StateHolder(2)
    /**
     * Holds up to 4000 items. A suspending send waits while it is full, and trySend fails instead.
     */
    val koinMessages = Channel<Any>(4000, BufferOverflow.SUSPEND)
    /**
     * Keeps only the newest item: with capacity 1 and DROP_OLDEST, a second send replaces an item
     * that has not been read yet.
     */
    val koinUpdates = Channel<Any>(1, BufferOverflow.DROP_OLDEST)
    /**
     * Counter behind nextTtl. It is atomic so that concurrent callers never receive the same tag.
     */
    val ttlCounter = AtomicLong(0)

    /**
     * The hooks registered here capture this instance. Each one calls back into a method below
     * whenever the scheduler fires it.
     */
    init {
        // Koin message processing
        coreScheduler.startJob(EllarixCoreStartKoinMessageProcessing(this))

        // Wire up scheduler dependencies
        coreScheduler.beforeFlushHook = { koin -> emitKoinIndex(koin) }

        coreScheduler.flushCompleteHook = { checkForDefaultKoinLogger() }

        coreScheduler.tickSuccessHook = { checkKoinLogger() }

        coreScheduler.shutdownHook = { close() }

        // Routes every event the logger hands to its listener into the droppable event queue.
        // close sets the listener to null to end this.
        logger.listener = { event -> queueTimelineEvent(event) }
    }

    companion object {
        /** Names of the event content types known to the [AbstractEventContent] serializer. */
        val knownEventTypes: Set<String> = run {
            // Reads the kotlinx.serialization descriptor of the sealed AbstractEventContent
            // hierarchy. Its element 1 is the nested descriptor whose elements are the serial
            // names of the subclasses.
            val descriptor = AbstractEventContent.serializer().descriptor
            // The sealed descriptor is [type, value]; element 1 lists the subtype names.
            check(descriptor.elementsCount > 1 && descriptor.getElementName(1) == "value") {
                "Unexpected AbstractEventContent sealed serializer layout"
            }
            // If the layout check above fails, initialising the companion throws
            // IllegalStateException, so a changed serializer layout fails fast.
            val valueDescriptor = descriptor.getElementDescriptor(1)
            buildSet {
                for (index in 0 until valueDescriptor.elementsCount) {
                    add(valueDescriptor.getElementName(index))
                }
            }
        }

        /**
         * JvmStatic so Java callers can invoke it without going through the Companion.
         */
        @JvmStatic
        fun recordStartupPing(core: EllarixCore, appForegroundStart: Double, appFirstCreatedAt: Double, processStartTime: Double, startupSource: StartupLaunchSource, startupType: StartupType?) {
            val threadName = Thread.currentThread().name
            // Denied consent or a disabled SDK_STARTUP type drops the ping entirely. Only the
            // PENDING case below keeps it for later.
            if (core.settingsStore.consent == ConsentState.NOT_GRANTED || !core.isEventTypeEnabled("SDK_STARTUP")) return

            // Consent not decided yet: keep the startup event until it is
            if (core.settingsStore.consent == ConsentState.PENDING) {
                // The ping is stored in StartupEventQueue.pendingEvent instead of being sent. Its
                // timestampMs comes from a shared sequence counter, not from the clock.
                StartupEventQueue.pendingEvent.set(PendingStartupEvent(
                    id = UUID.randomUUID().toString(),
                    timestampMs = StartupEventQueue.sequence.addAndGet(1L),
                    firedAt = eventOrigin(),
                    thread = threadName,
                    appForegroundStart = appForegroundStart,
                    appFirstCreatedAt = appFirstCreatedAt,
                    processStartTime = processStartTime,
                    startupSource = startupSource,
                    startupType = startupType,
                ))
                return
            }

            // The summary reads "startup:" plus the lowercase enum name, with Locale.ROOT so the
            // result does not depend on the device locale. A null startupType gives
            // "startup:unknown".
            val timeline = TimelineEvent(
                id = UUID.randomUUID().toString(),
                ts = core.messageTruncator.timeSource.now(),
                th = eventOrigin(),
                t = threadName,
                cat = TimelineCategory.SDK,
                s = "startup:" + (startupType?.name?.lowercase(Locale.ROOT) ?: "unknown"),
                data = PingPayload(appForegroundStart, appFirstCreatedAt, processStartTime, startupSource, startupType),
            )
            // Goes through the control channel, so no queue-full drop applies. A NOT_GRANTED check
            // is repeated there.
            core.sendTimelineEvent(timeline)
        }
    }

    /** Returns a ConnectResult to short-circuit, or null to proceed. */
    fun checkConsentGate(logTag: String): ConnectResult? {
        // Only PENDING and NOT_GRANTED stop the connect. Any other consent value returns null, and
        // the caller continues.
        val consent = settingsStore.consent
        if (consent != ConsentState.PENDING && consent != ConsentState.NOT_GRANTED) {
            return null
        }
        // Marks the client as not connected before returning, so a gated attempt never leaves a
        // stale connected flag behind.
        settingsStore.connected = false
        logger.debug(
            "[Init] $logTag — consent gate: $consent"
        )
        return ConnectResult
    }

    /** Returns a ConnectResult to short-circuit, or null to proceed. */
    fun checkSessionChanged(targetInfo: SessionInfo?, logTag: String): ConnectResult? {
        // A null targetInfo never short-circuits. Otherwise the attempt stops once the stored
        // session id differs from the id it started with, including when no session is stored.
        if (targetInfo != null && settingsStore.sessionInfo?.id != targetInfo.id) {
            logger.debug(
                "[Init] $logTag — session changed"
            )
            return ConnectResult
        }
        return null
    }

    /**
     * Called from flushCompleteHook. The work runs later as a scheduler job, not on the caller's
     * thread.
     */
    fun checkForDefaultKoinLogger() {
        coreScheduler.startJob(
            EllarixCoreCheckForDefaultKoinLogger(this)
        )
    }

    /**
     * Called from tickSuccessHook after each successful scheduler tick. It also only schedules a
     * job.
     */
    fun checkKoinLogger() {
        coreScheduler.startJob(
            EllarixCoreCheckKoinLogger(this)
        )
    }

    /**
     * Clears the stored pending events only if the stored snapshot is still
     * [processedId]. Best-effort: errors are reported and logged.
     */
    fun clearPendingEvents(processedId: Int) {
        // The id check skips the clear when a newer snapshot has been saved since processedId was
        // read. Example: handlePendingEvents reads id 5, a crash then saves snapshot 6, and the
        // clear leaves snapshot 6 in place.
        try {
            if (consentStorage.currentSnapshotId == processedId) {
                consentStorage.pendingStore.clear()
            }
        } catch (e: Throwable) {
            e.report()
            logger.warn("[EllarixService] Failed to clear pending events; keeping snapshot: $e")
        }
    }

    /**
     * Shuts the SDK down: drops the log hook and connection settings, closes
     * the channels and stops the schedulers.
     */
    fun close() {
        // This info line is logged while the listener is still attached.
        logger.info("Closing Ellarix ...")
        // Detaching the listener first stops logger output from queueing more timeline events
        // during teardown.
        logger.listener = null
        settingsStore.connected = null
        settingsStore.acceptedEventTypes = null
        settingsStore.disabledEventTypes = null

        currentScreen = null
        koin = null
        koinLogger = null

        // After closing, every trySend on these channels fails.
        koinMessages.close()
        koinUpdates.close()

        // Each teardown step has its own try, so a failure in the recorder or the report scheduler
        // does not keep coreScheduler.stop() from running.
        try {
            timelineRecorder.stop()
        } catch (e: Throwable) { /* best-effort */ }

        try {
            reportScheduler.shutdown()
        } catch (e: Throwable) { /* best-effort */ }

        coreScheduler.stop()
    }

    /**
     * Returns whatever startJob returns. The connect itself runs inside the scheduler job.
     */
    fun connectWithAppToken() = coreScheduler.startJob(
        EllarixCoreConnectWithAppToken(this)
    )

    fun issue(message: String, thread: String?) {
        // The debug line is written even when SDK_ISSUE is disabled. Only the timeline event is
        // gated.
        logger.debug("- issue - '$message'")
        if (!isEventTypeEnabled("SDK_ISSUE")) return
        val event = TimelineEvent(
            ts = messageTruncator.timeSource.now(),
            th = eventOrigin(),
            t = "",
            cat = TimelineCategory.SDK,
            s = message,
            data = EventRecord(
                level = EventLevel.INFO,
                log = message,
                namespace = thread
            ),
        )

        // Uses the droppable queue, so a burst of issues can lose events when the queue is full.
        this.queueTimelineEvent(event)
    }

    /**
     * Emits a synthetic `KOIN_INDEX` event for [koin] if it has any definitions registered.
     */
    @OptIn(KoinInternalApi::class)
    fun emitKoinIndex(koin: Koin) {
        // Calling this with an empty registry emits nothing and logs nothing.
        val registry = koin.instanceRegistry.instances
        if (registry.isEmpty()) return
        // Each definition becomes a kind prefix plus the primary type's simple name, for example
        // "Singleton:Repo" or "Factory:Repo". Kotlin gives a null simpleName for anonymous and
        // local classes, and those become "?".
        val defs: List<String> = registry.entries.map { (_, value) ->
            val prefix = when (value) {
                is SingleInstanceFactory<*>  -> "Singleton"
                is FactoryInstanceFactory<*> -> "Factory"
                else                           -> "Unknown"
            }
            "$prefix:${value.beanDefinition.primaryType.simpleName ?: "?"}"
        }
        val idx = TimelineEvent(
            th = eventOrigin(),
            t = "",
            cat = TimelineCategory.KOIN,
            s = "Index",
            data = KoinIndexPayload(defs),
        )
        // Sent through the control channel, so the index is not subject to the event-queue drop.
        sendTimelineEvent(idx)
        logger.debug("[EllarixSDK] Emitted synthetic KOIN_INDEX with ${defs.size} entries")
    }

    /**
     * Replays events saved in a previous session's snapshot. Orphaned,
     * never-connected, empty and rejected (403) snapshots are cleared; a
     * snapshot of the current session is left to the running buffer; any
     * other failure keeps the events for the next launch.
     */
    suspend fun handlePendingEvents() {
        // The snapshot id is read before loading. Every later clear compares against this value,
        // so a snapshot written in the meantime survives.
        val snapshotId = consentStorage.currentSnapshotId

        // Denied consent wipes the backup without loading it.
        if (settingsStore.consent == ConsentState.NOT_GRANTED) {
            clearPendingEvents(snapshotId)
            lastReplayedSessionId = null
            logger.warn(
                "[EllarixService] handlePendingEvents — NOT_GRANTED — cleared backup, no replay"
            )
            return
        }

        val snapshot = consentStorage.loadPendingEvents()
        if (snapshot == null) {
            lastReplayedSessionId = null
            return
        }

        val sessionInfo = snapshot.sessionInfo
        if (sessionInfo == null) {
            // No session to attach the events to: discard them
            clearPendingEvents(snapshotId)
            lastReplayedSessionId = null
            logger.debug("[EllarixService] Cleared orphan pending snapshot with no session")
            return
        }

        val events = snapshot.events
        // Events from the running session are left to the live buffer. Recording the snapshot id
        // here is the only path that leaves lastReplayedSessionId non-null.
        if (sessionInfo.id == settingsStore.sessionId) {
            lastReplayedSessionId = snapshotId
            logger.debug("[EllarixService] Same-session pending snapshot — events in buffer, skipping replay")
            return
        }

        // Written before the session was ever connected: discard
        if (!snapshot.wasConnected) {
            clearPendingEvents(snapshotId)
            lastReplayedSessionId = null
            logger.debug("[EllarixService] Cleared pre-connect pending snapshot — session was never connected")
            return
        }

        if (events.isEmpty()) {
            // Nothing to replay; just drop the snapshot.
            clearPendingEvents(snapshotId)
            lastReplayedSessionId = null
            return
        }

        try {
            // The HTTP client is created on first use through the Lazy, and only when there is
            // something to replay.
            val client: EllarixHttpClientImpl = lazyClient.value
            // The events go out under the snapshot's own session id, not the current one.
            val response = client.sendPing(events, sessionInfo.id).first

            when {
                // 403: re-sending the same events would fail the same way, so clear them.
                response.isForbidden() -> {
                    clearPendingEvents(snapshotId)
                    lastReplayedSessionId = null
                    logger.warn("[EllarixService] Pending events permanently rejected (403) — cleared")
                }
                // Success
                response.isSuccess() -> {
                    clearPendingEvents(snapshotId)
                    lastReplayedSessionId = null
                    logger.debug("[EllarixService] Replayed ${events.size} pending events from previous session (${sessionInfo.id})")
                }
                // Offline (status 0): keep the events for the next launch.
                response.code == 0 -> {
                    logger.debug("[EllarixService] Pending events replay skipped (network unavailable) — will retry next launch")
                }
                // Any other status: keep the events for the next launch.
                else -> {
                    logger.warn("[EllarixService] Pending events replay failed (HTTP ${response.code}) — will retry next launch")
                }
            }
        } catch (e: Throwable) {
            e.report()
            if (e.isNetwork()) {
                logger.debug("[EllarixService] Pending events replay skipped (network error): $e")
            } else {
                logger.warn("[EllarixService] Pending events replay exception: $e")
            }
        }
    }

    /** Returns true unless [key] is one of the disabled event types. */
    fun isEventTypeEnabled(key: String): Boolean {
        // null = all allowed, otherwise the listed types are disabled
        val set = settingsStore.disabledEventTypes ?: return true
        // A listed key returns false. For example, with a disabled set of {"SDK_LOG"}, log() emits
        // no timeline event, while "SDK_ISSUE" stays enabled. acceptedEventTypes plays no part in
        // this check.
        return key !in set
    }

    /** Next version tag: "v1", "v2", ... */
    fun nextTtl(): String {
        // The first call returns "v1". The counter never resets, including across reconnects.
        return "v${ttlCounter.incrementAndGet()}"
    }

    /** Handle successful connect response */
    suspend fun onConnected(config: ConnectConfig) {
        // Resets the timeline recorder's counter and last value for each new connection.
        timelineRecorder.counter.set(0L)
        timelineRecorder.lastValue.set(null)

        // Example: a config without a refresh rate, on a first run with nothing stored, gives
        // 15000 ms. A later config with a rate overrides the stored one.
        var nextCheckTime: Long = config.refreshRate

        if (!config.hasRefreshRate) {
            // No refresh rate in the config: keep the previous one, else 15 s
            nextCheckTime = settingsStore.refreshRate
                ?: (15.seconds).inWholeMilliseconds
        }

        logger.debug(
            "refresh_rate=$nextCheckTime"
        )
        // The chosen rate is stored, so the next config without a rate reuses it.
        settingsStore.refreshRate = nextCheckTime

        // Stored as given, including unknown types. The loops below only warn about unknown types
        // and do not filter them.
        settingsStore.disabledEventTypes = config.disabledEventTypes
        settingsStore.acceptedEventTypes = config.acceptedEventTypes

        // Log warnings for unknown event types (catches server/SDK version mismatch)
        config.disabledEventTypes?.forEach { type ->
            if (type !in knownEventTypes)
                logger.warn("[Config] Unknown disabledEventType: $type — possible server/SDK version mismatch")
        }
        config.acceptedEventTypes?.forEach { type ->
            if (type !in knownEventTypes)
                logger.warn("[Config] Unknown acceptedEventType: $type — possible server/SDK version mismatch")
        }

        logger.info("Client[sessionId='${settingsStore.sessionId ?: "none"}'] is connected!")

        // Crash reporting for the last session starts only after the event-type settings above are
        // in place.
        reportScheduler.onLastSessionCrash(settingsStore.sessionId, settingsStore.sessionInfo)

        // Replay events saved by a previous session
        handlePendingEvents()

        // trySend on the control channel. Its result is not checked.
        coreScheduler.controlChannel.trySend(RefreshRateMessage(nextCheckTime))
    }

    /** Logs a failed connect; a 403 also records the rejection in storage. */
    fun onConnectFailed(response: HttpResult) {
        if (response.isForbidden()) {
            // Only a 403 is persisted as a permanent rejection. Other failing codes are only
            // logged.
            consentStorage.markPermanentRejection()
        }
        logger.warn("[EllarixService] Couldn't connect (HTTP ${response.code}) — client idle until the next connect attempt")
    }

    /**
     * Runs one connect attempt for [sessionInfo] and returns whether to stop or retry.
     * @param attempt Network retry counter
     * @param retries Rate-limit / server-error retry counter
     */
    suspend fun processConnectAttempt(sessionInfo: SessionInfo?, attempt: Int, retries: Int): ConnectOutcome {
        try {
            // Consent and session are checked both before and after the network call, because
            // either may change while connect is suspended. A response for a stale session or
            // revoked consent is then discarded.
            checkConsentGate("connect attempt skipped")?.let { return it }
            checkSessionChanged(sessionInfo, "connect attempt skipped")?.let { return it }

            val client: EllarixHttpClientImpl = lazyClient.value
            // Destructures the connect result into the HTTP result, the optional config and an
            // optional server retry delay.
            val (response, config, retryAfterMs) = client.connect(sessionInfo)

            checkConsentGate("connect response ignored")?.let { return it }
            checkSessionChanged(sessionInfo, "connect response ignored")?.let { return it }

            return processConnectStatus(response, config, retryAfterMs, attempt, retries)
        } catch (e: Throwable) {
            e.report()
            // Consent or session may have changed while connecting
            val gateResult = checkConsentGate("connect failure ignored") ?: checkSessionChanged(sessionInfo, "connect failure ignored")
            if (gateResult != null) {
                return gateResult
            }

            if (e.isNetwork()) {
                // The connect state is cleared under the storage lock. A failure to clear is
                // reported and does not stop the retry.
                consentStorage.lock.withLock {
                    try {
                        consentStorage.connectState().clear()
                    } catch (error: Throwable) {
                        error.report()
                    }
                }
                // Network failures retry without limit: attempt grows by one per try and feeds the
                // backoff, while the server-error counter goes back to 0.
                val delayMs = computeBackoffDelay(attempt, backoffBaseMs, backoffMaxMs, random)
                val retry = RetryResult(delayMs, attempt + 1, retries = 0)
                logger.debug("[Connect] Network error — retry in ${delayMs}ms: $e")
                return retry
            }

            logger.error(e, "Connection failed: $e")

            // Any non-network exception ends the connect loop without a retry.
            return ConnectResult
        }
    }

    suspend fun processConnectStatus(response: HttpResult, config: ConnectConfig?, retryAfterMs: Int?, attempt: Int, retries: Int): ConnectOutcome {
        val done: ConnectOutcome = ConnectResult

        // Set on every status. A success that arrives without a config still records connected as
        // true.
        settingsStore.connected = response.isSuccess()

        // Connected: apply the server config
        if (response.isSuccess() && config != null) {
            // Only a success that carries a config applies settings. A success with a null config
            // falls through the checks below to the final onConnectFailed.
            onConnected(config)
            return done
        }

        // Network unavailable — exponential backoff, never give up
        if (response.code == 0) {
            consentStorage.lock.withLock {
                try {
                    consentStorage.connectState().clear()
                } catch (e: Throwable) {
                    e.report()
                }
            }
            val delayMs = computeBackoffDelay(attempt, backoffBaseMs, backoffMaxMs, random)
            val nextAttempt = attempt + 1
            logger.debug("[Connect] Network unavailable — retry in ${delayMs}ms (attempt $nextAttempt)")
            return RetryResult(delayMs, nextAttempt, retries = 0)
        }

        // Rate limited or server error — retry with backoff, at most 3 times
        if (response.isRateLimited() || response.isServerError()) {
            // Allows three retries. With retries at 0, 1 and 2 the next values are 1, 2 and 3, and
            // a failing response with retries at 3 gives up. attempt is passed through unchanged.
            if (retries < 3) {
                val nextRetry = retries + 1
                // A server-supplied retryAfterMs, converted to Long, takes precedence over the
                // computed backoff.
                val delayMs = retryAfterMs?.toLong()
                    ?: computeBackoffDelay(
                        nextRetry,
                        backoffMaxMs,
                        backoffMaxMs,
                        random
                    )
                val reason: String = if (response.isRateLimited()) "rate limited" else "server error HTTP ${response.code}"
                logger.warn("[EllarixService] Connect $reason (attempt $nextRetry/3), retrying in ${delayMs}ms")
                return RetryResult(delayMs, attempt, nextRetry)
            }
            logger.warn("[EllarixService] Connect failed after 3 retries (HTTP ${response.code})")
            onConnectFailed(response)
            return done
        }

        // Client error — give up
        if (response.isClientError()) {
            // Client errors get no retry. A 403 also reaches onConnectFailed and is persisted
            // there.
            logger.warn("[EllarixService] Connect failed with client error HTTP ${response.code} — shutting down")
            onConnectFailed(response)
            return done
        }

        // Any other failure
        onConnectFailed(response)
        return done
    }

    /**
     * Saves the crash details, together with the buffered events, as the
     * pending snapshot so they can be replayed on the next launch.
     */
    fun saveErrorDetails(message: String, stack: String) {
        // Collects the crash event, the buffered events and the connection flag into a snapshot
        // that handlePendingEvents reads on a later launch.
        logger.warn("Save error details ...")
        val screen = currentScreen
        // Only the stack trace is truncated. The message becomes the event's t field unchanged.
        val errorDetails = CrashEventContent(MessageTruncator.truncate(stack), null, screen)

        val timeline = TimelineEvent(
            ts = messageTruncator.timeSource.now(),
            th = eventOrigin(),
            t = message,
            cat = TimelineCategory.ERROR,
            s = "Crash",
            data = errorDetails,
        )
        val session = settingsStore.sessionInfo
        // The crash event is appended last, so takeLast always keeps it. For example, 1200
        // buffered events plus the crash make 1201, and the oldest 201 are dropped.
        val allLogs = coreScheduler.bufferedEvents.get() + timeline
        // A null connected flag counts as false. Such a snapshot is later discarded as pre-connect
        // instead of replayed.
        val connected = settingsStore.connected == true
        consentStorage.saveSnapshot(
            session,
            allLogs.takeLast(1000),
            connected,
            UUID.randomUUID().toString(),
            null,
            consentStorage.snapshotVersion(),
        )
        // The connect state is reset after the snapshot is written.
        consentStorage.connectState().reset()
    }

    fun saveUserId(userId: String) {
        coreScheduler.startJob(
            EllarixCoreSaveUserId(this, userId)
        )
    }

    /**
     * Calls that repeat the current state produce no log and no event.
     */
    fun onAppStateChanged(state: AppState.Value) {
        if (!isEventTypeEnabled("APP_STATE")) return
        val holder = appStateHolder
        // Compute the transition under the holder's lock so previous and current differ.
        val transition: LifecycleChange? = holder.lock.withLock {
            val prev = holder.state
            if (prev == state) null else {
                holder.state = state
                // The transition captures the visible and started activity counts at the moment of
                // the change.
                LifecycleChange(state, prev, AppStateDetails(holder.visibleActivities, holder.startedActivities))
            }
        }
        if (transition != null) {
            val currentState = transition.current
            val previousState = transition.previous
            val source = "ProcessLifecycleOwner"
            logger.debug("[Lifecycle] ${previousState?.toString() ?: "null"} -> $currentState (source: $source)")
            // Read the activity count under the lock as well.
            val observedActivityCount = holder.lock.withLock { holder.visibleActivities }
            when {
                // These checks only log. The timeline event below is sent in every case that
                // reaches this point.
                state == AppState.Value.FOREGROUND && observedActivityCount == 0 ->
                    logger.debug("[Lifecycle] foreground with no visible activities — config change or service-only process")
                state == AppState.Value.BACKGROUND && (observedActivityCount ?: 0) > 0 ->
                    logger.warn("[Lifecycle] DISCREPANCY: background with $observedActivityCount visible activities")
            }
            val timelineEvent = TimelineEvent(
                ts = messageTruncator.timeSource.now(),
                th = eventOrigin(),
                t = "main",
                cat = TimelineCategory.LIFECYCLE,
                s = "App $currentState",
                data = transition,
            )
            // Lifecycle transitions use the control channel and bypass the droppable queue.
            sendTimelineEvent(timelineEvent)
        }
    }

    fun log(log: String, tag: String?) {
        logger.debug("log: $log")
        // The debug line is logged even when SDK_LOG is disabled.
        if (!isEventTypeEnabled("SDK_LOG")) return
        val ts = TimelineEvent(
            ts = messageTruncator.timeSource.now(),
            th = eventOrigin(),
            t = tag,
            cat = TimelineCategory.SDK,
            s = log,
            data = LogEventPayload(
                level = EventLevel.INFO,
                log = log
            )
        )
        queueTimelineEvent(ts)
    }

    fun setProperties(key: String, properties: Map<String, String>) {
        if (!isEventTypeEnabled("SDK_PROPERTY")) return
        // Each property becomes its own event, with key as the thread field. An empty map emits
        // nothing.
        for ((propKey, propValue) in properties) {
            queueTimelineEvent(TimelineEvent(
                ts = messageTruncator.timeSource.now(),
                th = eventOrigin(),
                t = key,
                cat = TimelineCategory.SDK,
                s = "$propKey=$propValue",
                data = PropertyEventContent(key = propKey, value = propValue),
            ))
        }
    }

    fun onScreenEvent(event: ScreenLifecycleEvent) {
        // Track the active screen
        when (event.state) {
            // These states leave the active screen unchanged.
            ScreenLifecycleState.CREATED,
            ScreenLifecycleState.STARTED,
            ScreenLifecycleState.ATTACHED,
            ScreenLifecycleState.VIEW_CREATED,
            ScreenLifecycleState.VIEW_RESTORED,
            ScreenLifecycleState.SAVE_STATE,
            ScreenLifecycleState.DETACHED,
            ScreenLifecycleState.PRE_ATTACHED -> { /* no active-screen change */ }
            ScreenLifecycleState.RESUMED -> {
                // Each RESUMED event replaces the snapshot, so the most recently resumed screen
                // wins.
                currentScreen = ScreenSnapshot(event.screenId, event.screenName, event.screenClass, event.timestamp)
            }
            ScreenLifecycleState.PAUSED,
            ScreenLifecycleState.STOPPED,
            ScreenLifecycleState.DESTROYED,
            ScreenLifecycleState.VIEW_DESTROYED -> {
                // The screen is cleared only when its id matches. For example, if A resumes, then
                // B resumes, then A stops, currentScreen stays B.
                if (currentScreen?.screenId == event.screenId) {
                    currentScreen = null
                }
            }
        }

        val ts = TimelineEvent(
            ts = messageTruncator.timeSource.now(),
            th = eventOrigin(),
            t = "main",
            cat = TimelineCategory.SCREEN,
            s = event.screenName,
            data = event,
        )

        // Most states go through the control channel. SAVE_STATE, DETACHED and PRE_ATTACHED go
        // through the event queue, where they can be dropped when the queue is full.
        when (event.state) {
            ScreenLifecycleState.CREATED,
            ScreenLifecycleState.STARTED,
            ScreenLifecycleState.RESUMED,
            ScreenLifecycleState.PAUSED,
            ScreenLifecycleState.STOPPED,
            ScreenLifecycleState.DESTROYED,
            ScreenLifecycleState.ATTACHED,
            ScreenLifecycleState.VIEW_CREATED,
            ScreenLifecycleState.VIEW_RESTORED,
            ScreenLifecycleState.VIEW_DESTROYED -> sendTimelineEvent(ts)
            ScreenLifecycleState.SAVE_STATE,
            ScreenLifecycleState.DETACHED,
            ScreenLifecycleState.PRE_ATTACHED -> queueTimelineEvent(ts)
        }
    }

    fun sendTimelineEvent(yz: TimelineEvent) {
        // Drop events the user has explicitly denied consent for.
        if (settingsStore.consent == ConsentState.NOT_GRANTED) return
        // The trySend result is ignored, so a full or closed control channel loses the event
        // without counting it.
        coreScheduler.controlChannel.trySend(TimelineEventMessage(yz))
    }

    /**
     * Queues [yz] on the scheduler's event channel; when the queue is full the
     * event is dropped and counted.
     */
    fun queueTimelineEvent(yz: TimelineEvent) {
        if (settingsStore.consent == ConsentState.NOT_GRANTED) return
        // trySend never suspends the caller. A failure, whether from a full or a closed channel,
        // increments droppedEvents.
        if (coreScheduler.eventChannel.trySend(yz).isFailure) {
            coreScheduler.metrics.droppedEvents.incrementAndGet()
            coreScheduler.logger.debug("[CoreScheduler] Event queue full, dropping event")
        }
    }
}
