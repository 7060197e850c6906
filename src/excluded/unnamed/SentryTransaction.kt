package unnamed

import io.sentry.SpanStatus
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

data class SentryTransaction(
    val request: HttpRequest
) {
    /**
     * Span name uses the route template, so "/users/42/songs/7" becomes "GET
     * /users/{id}/songs/{id}" and per-id names never multiply.
     */
    val span = io.sentry.y3.k("${request.method} ${request.url.let {
        val path = it.path()
        val normalized = path.replace(Regex("/\\d+"), "/{id}")

        if (normalized.isBlank()) "/" else normalized
    }}", "http.client")

    init {
        span.z("http.method", request.method)
        span.z("http.route", request.url.let {
            val path = it.path()
            // Same normalization as the span name; an empty path such as "" or a bare host is
            // recorded as "/".
            path.replace(Regex("/\\d+"), "/{id}").ifBlank { "/" }

        })
        span.z("http.host", request.url.host)
    }

    fun finishWithError(e: Exception, status: SpanStatus) {
        span.a(status)


        // queryNamesAndValues alternates name, value, name, value; even indices are the names,
        // deduplicated so "?a=1&a=2" reports one key.
        val queryKeys = request.url.queryNamesAndValues
            ?.filterIndexed { index, _ -> index % 2 == 0 }
            ?.map { it!! }
            ?.toSet()
            ?: emptySet<String>()

        // Query attributes are written only when the URL has at least one query name.
        if (queryKeys.isNotEmpty()) {
            span.n(queryKeys.toList(), "query.keys")
            span.n(queryKeys.size, "query.count")
        }

        // Order matters: SocketTimeoutException and UnknownHostException are IOExceptions, so they
        // must be tested before the IOException branch.
        val errorKind = when (e) {
            is SocketTimeoutException -> "timeout"
            is UnknownHostException -> "dns"
            is IOException -> "io"
            else -> "other"
        }
        span.z("http.error_kind", errorKind)

        span.n(e.message, "exception.message")
    }

}
