/*
 * Sends session connects, timeline event batches, crash reports and pings through the native HTTP
 * engine in the client holder. Most calls take their session from the argument or the stored
 * session state. Each builds a path and body, issues the request, and returns the status with
 * either a decoded config or a delay parsed from the response's retry-after header. Event and ping
 * calls wait on and update one shared rate limiter.
 */
package io.ellarix.sdk.http

import io.ellarix.data.timeline.BatchSummary.Priority
import io.ellarix.data.timeline.TimelineCategory
import io.ellarix.sdk.client.native_.NativeHttpEngine

import java.io.Serializable

import kotlinx.serialization.SerializationException

import unnamed.BatchSummary
import unnamed.BuiltinSerializers
import unnamed.ConnectConfig
import unnamed.CrashReportBody
import unnamed.CursorUtil
import unnamed.HttpCallEvent
import unnamed.HttpResult
import unnamed.Logger2
import unnamed.NativeClientHolder
import unnamed.RequestParams
import unnamed.SessionInfo
import unnamed.SessionState
import unnamed.SnapshotSerializer
import unnamed.TimelineEntry
import unnamed.TimelineEventsBatch
import unnamed.ViewHelpers

class EllarixHttpClientImpl(
    val logger: Logger2,
    val settings: SessionState,
    val nativeClient: NativeClientHolder,
    val json: SnapshotSerializer
) {
    /**
     * Shared by onSendEvents and onSendPing under one key, so pings and event batches throttle
     * each other.
     */
    val rateLimiter: RateLimiter = RateLimiter(this.logger)

    suspend fun onConnectWithAppToken(session: SessionInfo?): Serializable {
        // Fails with IllegalStateException when neither the argument nor the stored state has a
        // session.
        val sessionInfo = session ?: this.settings.session ?: error("no session configured")
        val path = "/api/v1/private/sessions/" + sessionInfo.id
        val nativeHttpEngine = this.nativeClient.engine.value as NativeHttpEngine
        val result = nativeHttpEngine.request(HttpRequestType.PUT, path, sessionInfo) as HttpResult
        // A retry delay is parsed for rate-limited or unavailable statuses, and on failure it is
        // returned with no config.
        val secondsFromHeader = (if (result.status.isRateLimited() || result.status.isUnavailable()) ViewHelpers.parseDurationMillis(result.retryAfterHeader()) else null)

        if (!result.status.isSuccess()) return Triple(result.status, null, secondsFromHeader)

        var remoteConfig: ConnectConfig? = null
        // A body that fails to deserialize leaves the config null instead of failing the connect,
        // and the success result never carries a retry delay.
        try {
            val body  = result.body
            if (body != null) remoteConfig = this.json.decode(
                BuiltinSerializers.nullable(ConnectConfig.serializer()), body
            ) as ConnectConfig?
        } catch (_: SerializationException) {}
        return Triple(result.status, remoteConfig, null)
    }

    suspend fun onSendEvents(events: List<TimelineEntry>, sessionId: String?, maxScore: Long): Serializable {
        val configuredSessionId = this.settings.sessionId
        val effectiveSessionId = sessionId ?: configuredSessionId ?: error("no sessionId configured")
        this.rateLimiter.awaitIfNeeded("events")

        // When the caller's session differs from the stored one, the last selectEvents flag is
        // false, as on the crash report path.
        val sessionMismatch = configuredSessionId != null && effectiveSessionId != configuredSessionId
        val selected = CursorUtil.selectEvents(
            events,
            this.settings.maxEvents,
            this.settings.maxBytes,
            !sessionMismatch
        )

        val categorySet = LinkedHashSet<TimelineCategory>()
        var hasError = false
        var hasHttp = false
        var hasLifecycle = false
        var errorCount = 0
        var httpCount = 0
        // Categories are tallied, and HTTP calls are found by payload type apart from category, so
        // an ERROR entry with an HTTP payload sets both flags.
        for (item in selected) {
            val entry = item as TimelineEntry
            categorySet.add(entry.category)
            when (entry.category) {
                TimelineCategory.ERROR -> {
                    hasError = true
                    errorCount++
                }
                TimelineCategory.LIFECYCLE -> {
                    hasLifecycle = true
                }
                TimelineCategory.KOIN, TimelineCategory.COMPOSE,
                TimelineCategory.ANDROID, TimelineCategory.SCREEN,
                TimelineCategory.SDK -> {
                }
            }
            if (entry.payload is HttpCallEvent) {
                hasHttp = true
                httpCount++
            }
        }

        // Errors outrank HTTP and lifecycle entries: for example, one ERROR plus three HTTP
        // entries gives CRITICAL, and a batch of only SCREEN entries gives NORMAL.
        val priority = if (hasError) {
            Priority.CRITICAL
        } else if (hasHttp || hasLifecycle) {
            Priority.HIGH
        } else {
            Priority.NORMAL
        }

        // A non-positive maxScore is sent as null.
        val batchSummary = BatchSummary(
            priority,
            selected.size,
            categorySet,
            hasError,
            hasHttp,
            hasLifecycle,
            errorCount,
            httpCount,
            if (maxScore > 0L) maxScore else null
        )

        val batch = TimelineEventsBatch(batchSummary, selected, effectiveSessionId)
        val path = "/api/v1/private/sessions/$effectiveSessionId/timeline-events/"
        val nativeHttpEngine = this.nativeClient.engine.value as NativeHttpEngine
        val result = nativeHttpEngine.request(HttpRequestType.POST, path, batch) as HttpResult

        val rateHeaders = result.headers
        // Rate headers are recorded before the status is examined, so limits from failed responses
        // also apply to the next call.
        this.rateLimiter.update("events", rateHeaders)

        // Unlike connect, only rate-limited statuses produce a retry delay here.
        val secondsFromHeader = (if (result.status.isRateLimited()) ViewHelpers.parseDurationMillis(result.retryAfterHeader()) else null)

        return Pair(result.status, secondsFromHeader)
    }

    suspend fun onSendCrashReport(events: List<TimelineEntry>, session: SessionInfo, sessionId: String): Serializable {
        // Crash reports bypass the rate limiter and always pass false for the final selection
        // flag.
        val selected = CursorUtil.selectEvents(
            events,
            this.settings.maxEvents,
            this.settings.maxBytes,
            false
        )
        val batch = CrashReportBody(session, selected)

        val entryCount = selected.size
        this.logger.log("[Timeline] Sending crash report ($entryCount events) to /timeline-crash-report/ for session $sessionId")

        val path = "/api/v1/private/sessions/$sessionId/timeline-crash-report/"
        val nativeHttpEngine = this.nativeClient.engine.value as NativeHttpEngine
        val result = nativeHttpEngine.request(HttpRequestType.POST, path, batch) as HttpResult

        val secondsFromHeader = (if (result.status.isRateLimited()) ViewHelpers.parseDurationMillis(result.retryAfterHeader()) else null)

        return Pair(result.status, secondsFromHeader)
    }

    suspend fun onSendPing(sessionParams: RequestParams?): Serializable {
        val sessionId = this.settings.sessionId ?: error("no sessionId configured")
        this.rateLimiter.awaitIfNeeded("events")

        // Parameters whose three fields are all null are sent as a null body, the same as when
        // CoreModuleSessionParams finds nothing to report.
        val params = if (sessionParams == null || (sessionParams.lastUnresolved == null && sessionParams.unresolvedCount == null && sessionParams.details == null)) null else sessionParams
        val path = "/api/v1/private/sessions/$sessionId/ping/"
        val nativeHttpEngine = this.nativeClient.engine.value as NativeHttpEngine
        val result = nativeHttpEngine.request(HttpRequestType.POST, path, params) as HttpResult

        // Ping responses update the same limiter entry as event batches.
        this.rateLimiter.update("events", result.headers)

        val secondsFromHeader = (if (result.status.isRateLimited()) ViewHelpers.parseDurationMillis(result.retryAfterHeader()) else null)

        return Pair(result.status, secondsFromHeader)
    }
}
