/*
 * Starts a Sentry transaction with operation http.client for an OkHttp request on construction,
 * naming it by method and normalized path, and tags method, route and host. finishWithError then
 * records a status, the query parameter names and an error category on the span.
 */
package unnamed

import io.sentry.Sentry
import io.sentry.SpanStatus
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Request

data class SentryTransaction(
    val request: Request
) {
    /**
     * Example: GET /users/42/posts/7 names the transaction GET /users/{id}/posts/{id}; a blank
     * path becomes /.
     */
    val span = Sentry.startTransaction("${request.method} ${request.url.let {
        val path = it.encodedPath
        val normalized = path.replace(Regex("/\\d+"), "/{id}")

        if (normalized.isBlank()) "/" else normalized
    }}", "http.client")

    init {
        span.setTag("http.method", request.method)
        span.setTag("http.route", request.url.let {
            val path = it.encodedPath
            path.replace(Regex("/\\d+"), "/{id}").ifBlank { "/" }

        })
        span.setTag("http.host", request.url.host)
    }

    fun finishWithError(e: Exception, status: SpanStatus) {
        span.status = status


        // The distinct query parameter names, so "?a=1&a=2" reports one key.
        val queryKeys = request.url.queryParameterNames

        if (queryKeys.isNotEmpty()) {
            span.setData("query.keys", queryKeys.toList())
            span.setData("query.count", queryKeys.size)
        }

        // Order matters: the timeout and DNS checks must come before IOException, since both are
        // IOException subclasses.
        val errorKind = when (e) {
            is SocketTimeoutException -> "timeout"
            is UnknownHostException -> "dns"
            is IOException -> "io"
            else -> "other"
        }
        span.setTag("http.error_kind", errorKind)

        // A null message is stored as an empty string.
        span.setData("exception.message", e.message.orEmpty())
    }

}
