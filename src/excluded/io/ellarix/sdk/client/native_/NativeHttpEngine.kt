/*
 * Sends one SDK request through the platform HTTP client and wraps the reply. It reads the session
 * and environment from internalConfig, joins the base URL and label, and serializes the body
 * according to its runtime type. It attaches bearer auth, a JSON content type, the SDK version and
 * an optional build-id header, and times the call with a monotonic clock. The three lateinit
 * properties must be assigned before the first request, because reading them earlier throws.
 * httpClient captures logger lazily on that first request.
 */
package io.ellarix.sdk.client.native_

import io.ellarix.sdk.EllarixConfigRegistry
import io.ellarix.sdk.http.HttpRequestType
import unnamed.CrashReport
import unnamed.HttpEngine
import unnamed.HttpResponse
import unnamed.HttpResult
import unnamed.Logger
import unnamed.MonotonicClock
import unnamed.RequestParams
import unnamed.SessionInfo
import unnamed.SessionState
import unnamed.SnapshotSerializer
import unnamed.TimelineEventArray

internal class NativeHttpEngine : HttpEngine {
    lateinit var internalConfig: SessionState
    lateinit var json: SnapshotSerializer
    lateinit var logger: Logger

    private val logTag by lazy { javaClass.simpleName }
    private val httpClient by lazy { PlatformHttpClient(logger) }

    override suspend fun request(
        type: HttpRequestType,
        label: String,
        body: Any?
    ): HttpResult {
        // A missing session or environment fails through error(), which throws
        // IllegalStateException before any network work happens.
        val session = internalConfig.session ?: error("no session setup")

        val environment = internalConfig.environment ?: error("no environment configured")

        // This is plain concatenation with no separator added, so a base ending in /api and a
        // label of /v1/x give .../api/v1/x.
        val fullUrl = environment.baseUrl + label

        logger.log("$logTag -> $label")

        val bearerToken = session.token

        // A build id carried by the body takes priority over the globally-stored one; blank values are skipped.
        val buildId = when (body) {
            is SessionInfo -> body.buildId
            is CrashReport -> body.sessionInfo.buildId
            else -> null
        }?.takeIf { !it.isBlank() } ?: EllarixConfigRegistry.buildId

        // A String is sent unchanged and null sends no body. Each other supported type is encoded
        // by json with its generated serializer.
        val bodyContent = when (body) {
            null -> null
            is String -> body
            is SessionInfo -> json.encode(SessionInfo.serializer(), body)
            is TimelineEventArray -> json.encode(TimelineEventArray.serializer(), body)
            is CrashReport -> json.encode(CrashReport.serializer(), body)
            is RequestParams -> json.encode(RequestParams.serializer(), body)
            else -> {
                // Any other body type throws here, before the clock starts or the request goes
                // out.
                throw IllegalArgumentException("Unsupported body type: ${body::class.simpleName ?: "Unknown"}. " +
                        "Body must be String, SessionInfo, TimelineEventArray, CrashReport, or PingPayload")
            }
        }

        // Monotonic time keeps the logged duration unaffected by wall-clock adjustments.
        val start = MonotonicClock.now()
        val response = httpClient.execute(
            when (type) {
                HttpRequestType.PUT -> "PUT"
                HttpRequestType.POST -> "POST"
            },
            fullUrl,
            buildMap {
                put("Authorization", "Bearer $bearerToken")
                put("Content-Type", "application/json")
                put("X-Ellarix-SDK-Version", "2.3.1")
                // The build-id header is sent only when the lookup above resolved a non-blank
                // value.
                if (buildId != null && !buildId.isBlank()) {
                    put("X-Ellarix-Build-Id", buildId)
                }
            },
            bodyContent,
            30_000
        )

        val elapsed = start.elapsedNow()

        logger.log("$logTag <- $label - [${response.statusCode}] in ${elapsed.inWholeMilliseconds} ms")

        // Only the status code goes into HttpResponse. Body and headers are passed through from
        // the platform response.
        return HttpResult(
            response = HttpResponse(response.statusCode),
            payload = response.body,
            responseHeaders = response.headers
        )
    }
}
