package unnamed

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import okhttp3.Request
import okhttp3.Response

/**
 * Reports a server error (5xx) of an api request: the request's method and url and the response
 * code are set on a local scope, then the error is captured with it.
 */
class SentryScopeAction(
    private val request: Request,
    private val response: Response,
    private val error: Throwable
) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setTag("http.method", request.method)
        scope.setTag("http.status_code", response.code.toString())
        scope.setExtra("http.url", request.url.toString())
        Sentry.captureException(error)
    }
}
