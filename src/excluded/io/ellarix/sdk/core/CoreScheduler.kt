package io.ellarix.sdk.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import io.ellarix.sdk.config.ConsentState
import io.ellarix.sdk.http.ITimelineHttpClient
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import unnamed.BackoffCalculator
import unnamed.BackoffDefaults
import unnamed.ByteCounter
import unnamed.ErrorReporter
import unnamed.HttpResponse
import unnamed.Logger
import unnamed.PingPayload
import unnamed.SessionInfo
import unnamed.SessionState
import unnamed.TimelineEntry

internal class CoreScheduler (
    private val httpClient: Lazy<ITimelineHttpClient>,
    private val logger: Logger,
    private val sessionState: SessionState,
    private val sessionInfoProvider: () -> SessionInfo?,
    private val countProvider: () -> Int?,
    private val openedCallback: () -> Unit
) : CoroutineScope {

    // ── Actor types ────────────────────────────────────────────────────────
    // Each sub-type produces one branch in the `when` in handleCommand().
    // Adding a new operation = adding one type + one branch.

    private object Tick : RouterCoreCommand

    /** Incoming events, drained by the actor into [pendingEvents]. */
    val eventChannel = Channel<TimelineEntry>(4_000, BufferOverflow.SUSPEND)
    private var commandChannel: Channel<RouterCoreCommand> = Channel(Channel.BUFFERED)

    /** Accumulated events not yet sent to the backend. */
    private val pendingEvents = mutableListOf<TimelineEntry>()
    private var paused: Boolean = false
    private var baseDelay: Long = 0
    private var tickJob: Job? = null
    private var connected: Boolean = false
    private var initialized: Boolean = false
    private var retryCount = 0

    /** Called with all events before a background flush starts. */
    @Volatile
    var onBeforeBackgroundFlush: ((List<TimelineEntry>) -> Unit)? = null
    /** Called after a background flush completes successfully. */
    @Volatile
    var onBackgroundFlushComplete: (() -> Unit)? = null
    /** Called when a periodic tick successfully sends events. */
    @Volatile
    var onTickSendSuccess: (() -> Unit)? = null
    /** Called before shutdown with buffered events and the triggering response. */
    @Volatile
    var onBeforeShutdown: ((List<TimelineEntry>, HttpResponse?) -> Unit)? = null

    // ── CoroutineScope ─────────────────────────────────────────────────────────────

    // Error handler: logs uncaught exceptions and reports them to the error reporter.
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        ErrorReporter.report(e)
        logger.error(e, "[CoreScheduler] Uncaught exception: $e")
    }

    /**
     * Root coroutine context for the actor loop.
     *
     * - [SupervisorJob] — a failing child (e.g. a single tick coroutine) does NOT
     *   cancel the actor or sibling jobs.
     * - [Dispatchers.IO] limited to a parallelism of 2.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.IO.limitedParallelism(2) + exceptionHandler

    /**
     * Thread-safe read-only snapshot of [pendingEvents].
     * Only the actor coroutine writes (via [publishSnapshot]).
     */
    private val _eventsSnapshot = AtomicReference<List<TimelineEntry>>(emptyList())

    /** Counter of dropped events, reported with the next batch and reset after a successful send. */
    private val pendingBytes = ByteCounter()

    // ── Timer job ─────────────────────────────────────────────────────────────────

    /** Job for the next scheduled tick. Cancelled when a background flush interrupts the timer. */
    private var timerJob: Job? = null

    /**
     * Maximum number of events held in [pendingEvents].
     * When exceeded, the oldest events are dropped.
     */
    private val eventBufferSize = 4_000

    /**
     * Minimum buffer size before overload-drain triggers an immediate flush.
     * Set just below [eventBufferSize] so the drain fires before truncation kicks in.
     */
    private val overloadDrainThreshold = eventBufferSize - 1_200

    init {
        // The actor starts at construction. Events and commands sent earlier simply wait in their
        // channels until the loop reads them.
        launch { startActorLoop() }
    }

    // ── Scheduling ─────────────────────────────────────────────────────────

    private fun CoroutineScope.scheduleTick(delayMs: Long) {
        tickJob = launch {
            if (delayMs > 0) delay(delayMs)
            // Guard against race: if Pause was processed between launch and here,
            // don't fire.
            if (isActive && !paused)
                // trySend never suspends, so a full or closed command channel drops this Tick
                // silently rather than blocking the tick coroutine.
                commandChannel.trySend(Tick)
        }
    }

    // ── Actor event loop ───────────────────────────────────────────────────

    private suspend fun CoroutineScope.startActorLoop() {
        try {
            while (isActive) {
                select {
                    // Events are buffered, trimmed, published and size-checked in the same order
                    // as the StateHolder branch, so both paths keep the buffer consistent.
                    eventChannel.onReceive { value ->
                        pendingEvents.add(value)
                        dropOverflowEvents()
                        publishSnapshot()
                        checkBufferSize()

                    }
                    commandChannel.onReceive { ev ->
                        handleCommand(ev)
                    }
                }
            }
        } catch (e: CancellationException) {
            logger.info("[CoreScheduler] Actor loop cancelled")
        }
    }

    private suspend fun CoroutineScope.handleCommand(ev: RouterCoreCommand) {
        // Before any command runs, the event channel is drained so queued events are buffered
        // ahead of it; FlushAndPause passes true, so its drain differs from the one used by every
        // other command.
        drainChannel(ev is FlushAndPause)

        when(ev){
            is ConnectedMessage -> {
                val delay = ev.sdkLoopDelay
                connected = true
                initialized = false
                baseDelay = delay

                // While paused, only connected, initialized and baseDelay are updated; Resume
                // later reads baseDelay to decide whether to schedule the tick.
                if (paused) {
                    logger.info("[CoreScheduler] Start called while paused — tick will fire on resume")
                    return
                }

                if (delay > 0) {
                    logger.info("[CoreScheduler] - start scheduler @ $delay")
                    // The first tick fires after a fixed 5000 ms, not after baseDelay; baseDelay
                    // only decides whether a tick is scheduled at all.
                    scheduleTick(5000L)
                } else {
                    logger.debug("[CoreScheduler] - no loop scheduler")
                }
            }
            is Tick -> handleFlushInternal()
            is FlushAndPause -> handleFlushAndPause()
            is StateHolder -> {
                pendingEvents.add(ev.pulse)
                dropOverflowEvents()
                publishSnapshot()
                checkBufferSize()
            }
            is Resume -> {
                if (initialized) {
                    initialized = false
                    logger.info("[CoreScheduler] Consent block cleared by Resume")
                }
                // The consent block above is cleared even when not paused, so a Resume after
                // WipeAndReset always clears initialized.
                if (!paused) return
                paused = false
                if (baseDelay > 0) {
                    logger.info("[CoreScheduler] Resuming (foreground)")
                    scheduleTick(5000L)
                }
            }
            is WipeAndReset -> {
                // 1. Drain-and-drop anything already in the channel.
                // 2. Drop anything already buffered in RAM.
                // 3. Cancel any in-flight tick and flip to initialized.
                drainChannel(unlimited = true)
                val dropped = pendingEvents.size
                pendingEvents.clear()
                publishSnapshot()
                // Cancelling the tick job stops a pending delay before it sends Tick; a Tick
                // already sent to the channel is still handled.
                tickJob?.cancel()
                tickJob = null
                connected = false
                retryCount = 0
                // initialized is set true here and cleared by ConnectedMessage or Resume.
                initialized = true
                logger.debug("[CoreScheduler] WipeAndReset — dropped $dropped buffered event(s), reset to pre-connect")
            }

            is Pause -> {
                paused = true
                tickJob?.cancel()
                tickJob = null
            }
        }
    }

    private object Pause : RouterCoreCommand
    private object Resume : RouterCoreCommand
    private object WipeAndReset : RouterCoreCommand

    /** Launches [block] in this scope with the scheduler's exception handler. */
    fun launchWithHandler(block: suspend CoroutineScope.() -> Unit): Job =
        launch(coroutineContext + exceptionHandler, block = block)

    private fun checkBufferSize() {
        // Flush immediately when the buffer approaches its limit
        if (pendingEvents.size >= overloadDrainThreshold && timerJob != null && !paused) {
            scheduleNextTick(0L)
        }
    }

    /**
     * Drain events (up to 500 per call unless [unlimited]) from [eventChannel] into [pendingEvents].
     *
     * If the channel is empty, returns immediately.
     */
    private fun drainChannel(unlimited: Boolean) {
        val limit = if (unlimited) Int.MAX_VALUE else 500
        var drained = 0
        while (drained < limit) {
            val result = eventChannel.tryReceive()
            if (result.isFailure) break
            pendingEvents.add(result.getOrThrow())
            drained++
        }
        if (drained > 0) {
            dropOverflowEvents()
            publishSnapshot()
            checkBufferSize()
        }
    }

    companion object {
        /** Default result returned on HTTP error: no cooldown, event list unchanged. */
        private val DEFAULT_RESULT: Pair<HttpResponse, Int?> = Pair(HttpResponse(0), null)
    }

    private fun dropOverflowEvents() {
        var dropped = 0
        // The check repeats until the size is back at eventBufferSize, so one call trims any
        // excess, such as 500 events drained on top of a full buffer.
        while (pendingEvents.size > eventBufferSize) {
            // Drop the oldest non-ping event; fall back to the last entry if all are pings
            val firstNonPingIdx = pendingEvents.indexOfFirst { it.content !is PingPayload }
            // Pings are kept in preference to other events. If every entry is a ping, the newest
            // one is dropped.
            val dropIdx = if (firstNonPingIdx >= 0) firstNonPingIdx else pendingEvents.size - 1
            pendingEvents.removeAt(dropIdx)
            dropped++
        }
        if (dropped > 0) {
            pendingBytes.count.addAndGet(dropped.toLong())
            logger.debug("[CoreScheduler] Buffer overflow, dropped $dropped event(s)")
        }
    }

    // ── handleFlushAndPause ───────────────────────────────────────────────────────

    /**
     * Flush buffered events via HTTP, then pause the engine and cancel the tick timer.
     */
    private suspend fun handleFlushAndPause() {
        try {
            logger.info("[CoreScheduler] Flush last events before pause")
            try {
                onBeforeBackgroundFlush?.invoke(pendingEvents.toList())
            } catch (e: Throwable) {
                logger.debug("[CoreScheduler] onBeforeBackgroundFlush hook failed — continuing flush: $e")
            }
            val flushSucceeded = performSend().first.isSuccess
            if (flushSucceeded) {
                try {
                    onBackgroundFlushComplete?.invoke()
                } catch (e: Throwable) {
                    logger.debug("[CoreScheduler] onBackgroundFlushComplete hook failed: $e")
                }
            }
        } finally {
            // The pause and timer cancellation run in finally, so the engine pauses even if the
            // send or a hook throws. After this, Flush commands return immediately until
            // ResumeTracking arrives.
            paused = true
            timerJob?.cancel()
            timerJob = null
        }
    }

    // ── handleFlushInternal ───────────────────────────────────────────────────────

    private suspend fun handleFlushInternal() {
        // While paused, stale Flush commands that were already queued are ignored and no tick is
        // scheduled.
        if (paused) return

        try {
            val (response, retryTime) = performSend()

            // The scheduler may have been shut down or paused during the send. In that case
            // nothing is rescheduled.
            if (isActive && !paused) {
                val nextDelay: Long
                when {
                    response.isSuccess -> {
                        retryCount = 0
                        try {
                            onTickSendSuccess?.invoke()
                        } catch (e: Throwable) {
                            ErrorReporter.report(e)
                            logger.debug("[CoreScheduler] onTickSendSuccess hook failed: $e")
                        }
                        nextDelay = retryTime?.toLong() ?: baseDelay
                    }

                    response.isRateLimited -> {
                        retryCount = 0
                        // The wait is never shorter than baseDelay, even when the server asks for
                        // less. For example, a retryTime of 1,000 with a baseDelay of 5,000 waits
                        // 5,000 ms.
                        nextDelay = maxOf(retryTime?.toLong() ?: baseDelay, baseDelay)
                        logger.debug("[CoreScheduler] Rate limited — waiting $nextDelay ms (min: $baseDelay ms)")
                    }

                    // These responses have already shut the scheduler down in handleResponseError,
                    // so no tick is scheduled. A client error returned for a ping comes back as
                    // DEFAULT_RESULT with status 0 and takes the retry path instead.
                    response.isForbidden || response.statusCode == 401 || response.isClientError || !isActive -> {
                        return
                    }

                    else -> {
                        retryCount++
                        val offline = response.statusCode == 0
                        // The backoff grows with retryCount and is capped at 300,000 ms (5
                        // minutes).
                        nextDelay = BackoffCalculator.computeDelay(retryCount, baseDelay, 300_000L, BackoffDefaults)
                        logRetry(offline, retryCount, nextDelay)
                    }
                }
                scheduleNextTick(nextDelay)
            }
        } catch (e: CancellationException) {
            logger.info("[CoreScheduler][handleFlushInternal] - cancelled")
            throw e
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            logger.error(e, "[CoreScheduler][handleFlushInternal] - error: $e")
            // An unexpected exception still reschedules a tick at baseDelay, so one failure does
            // not stop delivery.
            if (isActive && !paused) {
                scheduleNextTick(baseDelay)
            }
        }
    }

    private fun logRetry(error: Boolean, retryCount: Int, retryDelay: Long) {
        if (error) {
            logger.debug("[CoreScheduler] Network unavailable — retry $retryCount in $retryDelay ms")
            return
        }
        logger.debug("[CoreScheduler] retry:'$retryCount' -> retryTime '$retryDelay' ms")
    }

    /**
     * Send the pending events (or a ping when there are none) to the backend.
     */
    private suspend fun performSend(): Pair<HttpResponse, Int?> {
        // Before Start arrives, DEFAULT_RESULT (status 0) is returned and nothing is removed from
        // the buffer.
        if (!connected) {
            logger.info("[CoreScheduler] performSend skipped — session not yet connected")
            return DEFAULT_RESULT
        }
        // Guard: do not send when the consent gate is closed.
        val consent = sessionState.consentState
        // With consent pending or not granted, events stay buffered and the tick keeps retrying.
        if (consent == ConsentState.PENDING || consent == ConsentState.NOT_GRANTED) {
            logger.info("[CoreScheduler] performSend skipped — consent gate: $consent")
            return DEFAULT_RESULT
        }

        try {
            val eventsToSend = pendingEvents
                .sortedBy { it.order }

            // Only entries up to this order were serialized into the batch; events arriving
            // during the HTTP call stay in the buffer for the next tick.
            val lastSentOrder = eventsToSend.maxOfOrNull { it.order } ?: -1L

            // An empty buffer sends a ping instead. Only a successful ping triggers
            // openedCallback.
            val isPing = eventsToSend.isEmpty()
            // The drop count is read before the send so that exactly the reported amount can be
            // subtracted on success.
            val tBytes = pendingBytes.count.get()

            val (response, retryTime) = if (isPing) {
                logger.info("[CoreScheduler] ==> ping")
                val client = httpClient.value
                val info = sessionInfoProvider()
                // A count of zero or less is treated as absent. If both values are absent, the
                // ping is sent with null info.
                val eventCount = countProvider()?.takeIf { it > 0 }
                val pingInfo = if (info != null || eventCount != null) {
                    SessionInfo(
                        anrCount = info?.anrCount,
                        crashCount = info?.crashCount,
                        eventCount = eventCount
                    )
                } else null
                client.onSendPing(pingInfo)
            } else {
                logger.info("[CoreScheduler] ==> events: ${eventsToSend.size}")
                httpClient.value.onSendEvents(eventsToSend, tBytes = tBytes)
            }

            if (response.isSuccess) {
                logger.info("[CoreScheduler] <== response: ${response.statusCode}")

                // Only evict [pendingEvents] entries that were already serialized into the batch.
                pendingEvents.removeAll { it.order <= lastSentOrder }
                publishSnapshot()
                // Subtract the count that was reported rather than resetting to zero, so drops
                // recorded during the call are still reported with the next batch.
                pendingBytes.count.addAndGet(-tBytes)

                if (isPing) openedCallback()
            } else {
                if (response.statusCode == 0) {
                    logger.info("[CoreScheduler] <== response: network unavailable")
                } else {
                    logger.debug("[CoreScheduler] <== response: HTTP ${response.statusCode}")
                }
            }
            return handleResponseError(response, isPing = isPing, retryTime = retryTime)

        } catch (e: Throwable) {
            ErrorReporter.report(e)
            logger.error(e, "[CoreScheduler] Error sending Ellarix events")
            return DEFAULT_RESULT
        }
    }

    // ── scheduleNextTick ──────────────────────────────────────────────────────────

    /**
     * Schedule (or reschedule) the next tick to fire after [tickTime] ms.
     *
     * Cancels any existing [timerJob] before launching a new one.
     */
    private fun scheduleNextTick(tickTime: Long) {
        // The previous timer is cancelled first, so at most one tick is pending at a time.
        timerJob?.cancel()
        timerJob = launch {
            delay(tickTime)
            // The tick goes through commandChannel, so the flush runs on the actor and never races
            // it for buffer state.
            commandChannel.send(Tick)
        }
    }

    private fun handleResponseError(response: HttpResponse, isPing: Boolean, retryTime: Int?): Pair<HttpResponse, Int?> {
        // Shutdown on Unauthorized or Forbidden
        if (response.statusCode == 401 || response.isForbidden) {
            logger.debug("[CoreScheduler] shutdown - client is Unauthorized or Forbidden: ${response.statusCode}")
            shutdownWith(response)
            return Pair(response, retryTime)
        }

        // Ping errors are treated as transient — just skip and let the next tick retry.
        if (isPing && (response.isClientError || response.isServerError)) {
            logger.debug("[CoreScheduler] Ping HTTP ${response.statusCode} — non-fatal (transient)")
            return DEFAULT_RESULT
        }

        // Shutdown on 4xx
        if (response.isClientError) {
            logger.debug("[CoreScheduler] Client error HTTP ${response.statusCode} — shutting down event delivery")
            shutdownWith(response)
        }
        // Shutdown once server-error retries are exhausted
        else if (retryCount >= 5 && response.isServerError) {
            logger.debug("[CoreScheduler] shutdown - max retries ($retryCount) exhausted on server error: ${response.statusCode}")
            shutdownWith(response)
        }
        return Pair(response, retryTime)
    }

    private fun shutdown() {
        logger.info("[CoreScheduler] Shutdown")
        // Cancelling the scope ends the actor loop and any pending timer. The closed channels
        // reject further sends.
        cancel("[CoreScheduler] Shutdown - close")
        eventChannel.close()
        commandChannel.close()
        _eventsSnapshot.set(emptyList())
        logger.info("[CoreScheduler] Shutdown complete")
    }

    private fun shutdownWith(response: HttpResponse?) {
        // Give the caller a chance to inspect the buffer and the triggering response before
        // the scheduler is permanently shut down.
        try {
            // The hook receives the last published snapshot, not the live buffer, because it may
            // be invoked from outside the actor.
            onBeforeShutdown?.invoke(_eventsSnapshot.get(), response)
        } catch (e: Throwable) {
            logger.debug("[CoreScheduler] onBeforeShutdown hook failed: $e")
        }

        response?.let { httpResponse ->
            // Record whether the triggering response was successful
            sessionState.lastResponseSuccessful = httpResponse.isSuccess
        }
        shutdown()
    }

    // ── publishSnapshot ───────────────────────────────────────────────────────────

    /**
     * Copy the current [pendingEvents] into [_eventsSnapshot].
     * The defensive copy (toList()) ensures callers cannot mutate [pendingEvents] via the snapshot.
     */
    private fun publishSnapshot() {
        // The snapshot is replaced after each change to pendingEvents, so readers on other threads
        // see a consistent list.
        _eventsSnapshot.set(pendingEvents.toList())
    }
}
