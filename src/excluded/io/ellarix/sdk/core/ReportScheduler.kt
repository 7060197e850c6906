/*
 * Replays a crash session saved on a previous run. sendLastCrashReport checks pause and consent,
 * loads the persisted snapshot, and skips it when its key matches a delivered marker. Otherwise
 * buildCrashReplay patches the saved stack trace into the last crash event and picks a session,
 * and sendCrashReplayWithRetries posts it through RetryManager, waiting out rate limits. On
 * success it writes delivery markers before clearing the primary and fallback stores, so a later
 * run can recognise a snapshot whose clearing failed. Any other outcome leaves the stored data for
 * the next launch.
 */
package io.ellarix.sdk.core

import io.ellarix.sdk.config.ConsentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import unnamed.ConsentStorage
import unnamed.CrashEventContent
import unnamed.ErrorReporter
import unnamed.ExceptionHandler
import unnamed.HttpResponse
import unnamed.EllarixConfig
import unnamed.Logger
import unnamed.PendingSnapshot
import unnamed.ReplayPayload
import unnamed.SessionInfo
import unnamed.SessionState

/**
 * Re-sends the previously persisted crash session on the next launch,
 * unless [paused] is set or consent has not been granted.
 */
internal class ReportScheduler(
    private val logger: Logger,
    private val config: EllarixConfig,
    private val storage: ConsentStorage,
    private val retryManager: RetryManager,
    private val consent: SessionState,
) : CoroutineScope {

    /**
     * Serializes sendLastCrashReport, so two overlapping calls cannot both load and post the same
     * snapshot; the second waits and then sees whatever markers and clearing the first left
     * behind.
     */
    private val mutex = Mutex()

    /**
     * When set, [sendLastCrashReport] skips sending.
     */
    @Volatile
    var paused = false

    /**
     * Supervisor job, so a failure in one child coroutine launched on this scope does not cancel
     * its siblings or the scope.
     */
    private val scope = SupervisorJob()
    /**
     * Coroutines started on this class as a CoroutineScope run on the IO dispatcher with
     * ExceptionHandler in their context; sendLastCrashReport is a suspend function and runs in its
     * caller's context instead.
     */
    private val context: CoroutineContext =
        scope + Dispatchers.IO +
            ExceptionHandler(this)
    override val coroutineContext: CoroutineContext get() = context

    /**
     * Restores the saved Kotlin stack trace into the last crash event and resolves
     * the session the replay is reported under; null when there is none yet.
     */
    private fun buildCrashReplay(
        snapshot: PendingSnapshot,
        key: String,
        getSessionId: String?,
        currentSession: SessionInfo?,
    ): ReplayPayload? {
        // Starts as the snapshot's own list and is replaced by a patched copy only when a saved
        // trace and a crash event both exist.
        var resolvedEvents = snapshot.events

        // Only the first line of this trace is logged below; the full text goes into the event.
        val savedStacktrace = storage.fallbackStore.value
            .readSnapshot(storage.config.traceKey, storage.config.traceId)
        if (savedStacktrace != null) {
            logger.info("=== Saved Kotlin Stack Trace (from previous crash) ===")
            logger.info(savedStacktrace.lineSequence().first())
            logger.info("=== End Saved Kotlin Stack Trace ===")
        } else {
            logger.info("No saved Kotlin stack trace found (signal-level crash?)")
        }

        if (savedStacktrace != null) {
            // Only the last crash event gets the trace, e.g. with events [A, crash1, B, crash2]
            // only crash2 is patched; with no crash event the list is sent unchanged.
            val crashIndex = resolvedEvents.indexOfLast { it.content is CrashEventContent }
            if (crashIndex != -1) {
                val updated = resolvedEvents.toMutableList()
                val entry = updated[crashIndex]
                val content = entry.content as CrashEventContent
                updated[crashIndex] =
                    entry.copy(content = content.copy(stacktrace = savedStacktrace))
                resolvedEvents = updated
            }
        }

        // Returning null here makes sendLastCrashReport return without sending or clearing, so the
        // snapshot waits for a launch that has a current session.
        val resolvedSession = when {
            snapshot.session == null -> when (val s = currentSession) {
                null -> {
                    logger.warn("[Crash] Pre-connect crash with no current session — keeping for next launch")
                    return null
                }
                else -> {
                    logger.info("[Crash] Recovering pre-connect crash using current session: ${s.id}")
                    s
                }
            }
            // An unbound snapshot takes the caller's session id while keeping its other session
            // fields; a bound one, or a null getSessionId, keeps its stored session.
            !snapshot.bound && getSessionId != null -> {
                logger.info("[Crash] Rebinding pre-connect crash to current session: $getSessionId")
                snapshot.session.copy(id = getSessionId)
            }
            else -> snapshot.session
        }
        val sessionId = resolvedSession.id

        logger.debug("[Crash] Send previous session id:$sessionId - events:${resolvedEvents.size}")
        return ReplayPayload(resolvedEvents, resolvedSession, sessionId, key)
    }

    /**
     * Runs after a successful send or when the snapshot is already delivered; if clearing the
     * primary store throws, the fallback store is not cleared either and both keep their data.
     */
    private fun onPreviousSessionSent() {
        try {
            storage.getPrimaryStore().clearLocalData()
            storage.fallbackStore.value.clear()
            logger.debug("[Crash] Successfully sent previous session data")
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            logger.error(e, "[Crash] Sent previous session data but failed to clear local backup; keeping events")
        }
    }

    /**
     * Returns the last response with its Retry-After delay in milliseconds, or null when the final
     * attempt threw, in which case the caller sends nothing further and keeps the data.
     */
    private suspend fun sendCrashReplayAttemptOrKeep(payload: ReplayPayload): Pair<HttpResponse, Int?>? = try {
        // retryOnError returns as soon as shouldRetry is true, so status 0, 200..399, 429 and 403
        // end the loop at once, while other statuses and thrown errors are retried for up to 3
        // requests, 30 s apart; a non-accepted last response such as 500 is returned, and a last
        // exception is rethrown.
        retryManager.retryOnError(
            times = 3,
            delayMillis = 30_000,
            errorMessage = "[Crash] Send previous session",
            shouldRetry = { (response, _) ->
                response.statusCode == 0 || (response.statusCode in 200..399) ||
                    response.isRateLimited() || response.isForbidden()
            },
        ) {
            val response = postPreviousSessionEvents(
                logger = logger,
                config = config,
                events = payload.events,
                sessionId = payload.sessionId,
                session = payload.session,
            )
            // Retry-After is in seconds, e.g. 5 becomes 5000 ms; without the header this stays
            // null and the caller falls back to 30 s.
            val retryAfterMs = if (response.isRateLimited()) {
                val retryAfterSeconds = response.retryAfter?.value
                val delayMs = retryAfterSeconds?.let { it * 1000 }
                logger.warn("[Crash] Rate limited (429) - Retry-After: $retryAfterSeconds sec (${delayMs}ms)")
                delayMs
            } else null
            response to retryAfterMs
        }
    } catch (e: Throwable) {
        ErrorReporter.report(e)
        if (ErrorReporter.isNetworkError(e)) {
            logger.info("[Crash] Network error sending crash report: $e — keeping events for next session")
        } else logger.error(e, "[Crash] Failed to send previous session data after retries: $e")
        null
    }

    /**
     * Sends the replay, retrying up to 3 times while rate limited; on success the snapshot
     * is marked delivered and the local backup is cleared.
     */
    private suspend fun sendCrashReplayWithRetries(payload: ReplayPayload) {
        // Counts only rate-limit resends, so a persistent 429 gives at most 4 calls, the first
        // plus 3 retries, after which the max-retries message is logged.
        var retries = 0
        var responseCode = sendCrashReplayAttemptOrKeep(payload)
        while (responseCode != null) {
            val (response, retryAfterMs) = responseCode
            if (response.isSuccessful()) {
                /*
                * Mark the snapshot delivered so a later startup skips it, and record this send under its
                * key so a re-read of the same snapshot is recognized even if clearing it failed.
                */
                val deliveredKey = payload.key
                // Each marker write has its own try, so a failure here still lets the snapshot
                // rewrite and the clearing below run.
                try {
                    storage.getLocalStore().markDelivered(deliveredKey)
                    storage.getLocalStore().flush()
                } catch (e: Throwable) {
                    ErrorReporter.report(e)
                    logger.error(e, "[Crash] Sent previous session data but failed to store delivery marker")
                }
                // Rewrites the stored snapshot with deliveredKey into the primary store;
                // sendLastCrashReport compares that field on a later run, so if clearing fails the
                // snapshot is cleared then instead of being posted again.
                try {
                    storage.loadConsentSnapshot()?.let { snap ->
                        storage.writeBatch(
                            snap.session,
                            snap.events,
                            snap.bound,
                            snap.key,
                            deliveredKey,
                            storage.getPrimaryStore(),
                        )
                    }
                    storage.getLocalStore().flush()
                } catch (e: Throwable) {
                    ErrorReporter.report(e)
                    logger.error(e, "[Crash] Sent previous session data but failed to mark local backup delivered")
                }
                // Clearing runs after both marker writes, so data that fails to clear still
                // carries whichever markers were stored.
                onPreviousSessionSent()
                return
            } else {
                // Retry on rate limit (429)
                if (response.isRateLimited() && retries < 3) {
                    // Waits the server's Retry-After when given, otherwise 30 s, before one more
                    // call; that call may itself repeat inside retryOnError for non-accepted
                    // statuses.
                    retries++
                    val delayMs = retryAfterMs?.toLong() ?: 30_000L
                    logger.warn("[Crash] Rate limited (attempt $retries/3), retrying in ${delayMs}ms")
                    delay(delayMs)
                    responseCode = sendCrashReplayAttemptOrKeep(payload)
                } else {
                    // Every non-success outcome only logs and returns, leaving the stored snapshot
                    // for the next session.
                    when {
                        response.statusCode == 0 ->
                            logger.info("[Crash] Network unavailable — keeping events for next session")
                        response.isRateLimited() ->
                            logger.error(null, "[Crash] Rate limited - max retries exceeded, keeping events for next session")
                        response.statusCode == 401 -> logger.error(
                            null,
                            "[Crash] Unauthorized (401) - invalid API key, keeping events for next session"
                        )
                        response.isForbidden() ->
                            logger.error(null, "[Crash] Forbidden (403) - access denied, keeping events for next session")
                        else -> logger.error(
                            null,
                            "[Crash] Failed to send crash report: HTTP ${response.statusCode}",
                        )
                    }
                    return
                }
            }
        }
    }

    /**
     * Reads the previous crashed session's persisted snapshot and re-sends it.
     * It runs under [mutex].
     */
    suspend fun sendLastCrashReport(getSessionId: String?, currentSession: SessionInfo?) {
        // withLock is inline, so the early returns inside exit the function and still release the
        // lock.
        mutex.withLock {
            // Only PENDING and NOT_GRANTED block sending; any other consent state proceeds.
            if (paused || (consent.state == ConsentState.PENDING || consent.state == ConsentState.NOT_GRANTED)) {
                logger.warn("[Crash] sendLastCrashReport skipped — paused=$paused consent=${consent.state}")
                return
            }
            val snapshot = storage.loadConsentSnapshot() ?: return
            val key = snapshotKey(snapshot)
            // Matching either marker left by an earlier successful send means the snapshot is only
            // cleared, not resent.
            if (key == storage.getLocalStore().currentKey() || key == snapshot.deliveredKey) {
                logger.debug("[Crash] Previous session data already delivered — clearing kept local backup")
                onPreviousSessionSent()
                return
            }
            // A null replay, from a sessionless snapshot with no current session, returns before
            // any network call.
            sendCrashReplayWithRetries(buildCrashReplay(snapshot, key, getSessionId, currentSession) ?: return)
        }
    }

    companion object {
        /**
         * Key identifying a persisted snapshot; snapshots stored without one get a key
         * derived from their session id and events.
         */
        @JvmStatic
        fun snapshotKey(snapshot: PendingSnapshot): String {
            // A stored key wins; the derived form is built only when it is null.
            snapshot.key?.let { return it }
            // Example: session id s1 with event ids e1 and e2 gives "legacy:s1:e1,e2"; without a
            // session the id part is blank, giving "legacy::e1,e2".
            val events = snapshot.events.joinToString(",") { it.id }
            return "legacy:${snapshot.session?.id ?: ""}:$events"
        }
    }
}
