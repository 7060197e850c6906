/*
 * OkHttp interceptor that asks caches to revalidate on every request and, for hosts with an "api"
 * label, checks connectivity, signs the call with the session key and a timestamped signature, and
 * inspects the API error parsed from the body. Errors are reported to Sentry and the event
 * emitter, and their action picks the next step: disconnect, restart the session and retry once,
 * or throw. Offline failures on cacheable requests fall back to a cached copy up to 30 days stale.
 * Each api request runs inside a Sentry transaction whose span is closed as OK when no branch set
 * an error status.
 */
package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.utils.SingleAttemptException
import com.syvitro.kfandroid.data.model.base.ErrorActionEnum
import com.syvitro.kfandroid.data.model.base.ErrorType
import io.sentry.SpanStatus
import io.sentry.Sentry
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import nl.adaptivity.xmlutil.serialization.XmlParsingException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.ApiErrorEvent
import unnamed.EventEmitter
import unnamed.SentryScopeAction
import unnamed.SentryTransaction
import unnamed.isCacheable
import unnamed.isPost
import unnamed.mdpEncode
import unnamed.ApiErrorParser.parseApiError
import unnamed.LogSetup.timberAndReporterLogger

internal class SessionInterceptor(
    private val errorHandler: EventEmitter
) : KoinComponent, Interceptor {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val sessionManager by inject<SessionManager>()
    private val networkMonitor by inject<NetworkStateMonitor>()

    /**
     * The max-age=0 header is added before the host check, so api and non-api requests alike carry
     * it.
     */
    override fun intercept(
        chain: Interceptor.Chain
    ): Response = chain.request()
        .newBuilder()
        .header(
            "Cache-Control",
            CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build().toString()
        )
        .build().let { request ->
            val sentryTransaction = SentryTransaction(request)
            // Captured before any call; the RESTART branch compares it with the manager's current
            // key to tell whether another request has already restarted the session.
            var sk = sessionManager.sessionKey

            // not an api url, we won't touch it
            if (!request.url.host.split(".").contains("api")) {
                // Hosts are matched by whole dot-separated label: "api.example.com" is signed,
                // "myapi.example.com" passes straight through.
                Timber.d("out of session request to $request ")
                return chain.proceed(request)
            } else {
                Timber.d("new request to $request")
                try {
                    // Before running a request, check if we have an internet connection
                    if (!networkMonitor.refreshState()) {
                        // Thrown inside the try so the OfflineException branch below handles it,
                        // cache fallback included.
                        throw OfflineException(networkMonitor.metered)
                    } else {
                        // do a first attempt on the request
                        val firstResponse: Response = chain.proceed(signRequest(request, sk))
                        if (firstResponse.isSuccessful) {
                            // A successful HTTP status can still carry an API error in its body;
                            // the pair holds the response to hand on plus that error, or null when
                            // there is none.
                            val (parsedResponse, error) = parseApiError(
                                response = firstResponse,
                                withDevices = false
                            )
                            val kfApiError = error?.toException()
                            error?.let {
                                // Maps the API reason onto a Sentry span status; any reason not
                                // listed becomes UNKNOWN.
                                val sentryErrorType = when (it.error.reason) {

                                    ErrorType.INVALID_SESSION ->
                                        SpanStatus.UNAUTHENTICATED

                                    ErrorType.WRONG_PARAMETER ->
                                        SpanStatus.INVALID_ARGUMENT

                                    ErrorType.SERVICE_UNAVAILABLE ->
                                        SpanStatus.INTERNAL_ERROR

                                    ErrorType.MISSING_DEVICE ->
                                        SpanStatus.FAILED_PRECONDITION

                                    ErrorType.REMOTE_CODE_ALREADY_IN_USE ->
                                        SpanStatus.FAILED_PRECONDITION

                                    else ->
                                        SpanStatus.UNKNOWN

                                }
                                sentryTransaction.finishWithError(
                                    e = it.toException(),
                                    sentryErrorType
                                )
                                timberAndReporterLogger.apply {
                                    useApiScopeTag()
                                    logError(
                                        it.toException(),
                                        "url(${request.url}) error(${it.message} reason(${it.error.reason.name})"
                                    )
                                }
                            }

                            // PASSWORD_REQUIRED and NEED_REGISTER are still logged and set on the
                            // span above but are not sent to the event emitter.
                            if (error != null && error.error.reason != ErrorType.PASSWORD_REQUIRED && error.error.reason != ErrorType.NEED_REGISTER) {
                                errorHandler.emit(ApiErrorEvent(error))
                            }
                            if (kfApiError != null) {
                                // Locks on this interceptor so concurrent failing calls handle
                                // disconnects and restarts one at a time, letting the key check
                                // below see a restart made by another thread.
                                synchronized(this) {
                                    when (kfApiError.apiError.error.action) {
                                        ErrorActionEnum.DISCONNECT -> {
                                            val session = sessionManager.getSession()
                                            // Disconnects when there is no session or its
                                            // isUserLoginEmpty is false; runBlocking holds the
                                            // network thread until the disconnect finishes.
                                            if (session == null || !session.isUserLoginEmpty) {
                                                runBlocking { sessionManager.suspendingDisconnect(kfApiError.message, null) }
                                            }
                                        }

                                        ErrorActionEnum.RESTART -> {
                                            // Restarts only if no later restart happened: with sk
                                            // = K1, a call arriving after another restarted to K2
                                            // sees K2 != K1, skips the restart and just retries
                                            // with K2. A null current key also triggers a restart.
                                            if (sessionManager.sessionKey != null && sessionManager.sessionKey == sk) {
                                                runBlocking {
                                                    sessionManager.restartSession()
                                                }
                                            } else if (sessionManager.sessionKey == null) {
                                                runBlocking {
                                                    sessionManager.restartSession()
                                                }
                                            }
                                            // The retry is signed with the key the manager holds
                                            // now: the restarted session's, or the newer one.
                                            sk = sessionManager.sessionKey

                                            // POST requests are not replayed after a restart; only
                                            // other methods get the single retry below.
                                            if (request.isPost) {
                                                throw SingleAttemptException()
                                            } else {
                                                val secondResponse = chain.proceed(
                                                    signRequest(request, sk)
                                                )
                                                // The retry's error goes through the same reason
                                                // filter before being thrown; no third attempt is
                                                // made.
                                                val (secondParsedResponse, secondError) = parseApiError(secondResponse, false)
                                                if (secondError != null && secondError.error.reason != ErrorType.PASSWORD_REQUIRED && secondError.error.reason != ErrorType.NEED_REGISTER) errorHandler.emit(ApiErrorEvent(secondError))
                                                secondError?.let {
                                                    throw it.toException()
                                                }
                                                return secondParsedResponse
                                            }
                                        }

                                        else -> {
                                            // Any other action is logged and thrown as the API
                                            // exception.
                                            Timber.e(kfApiError, "Fail Error")
                                            throw kfApiError
                                        }
                                    }
                                }
                            }
                            // Reached when there was no API error or a DISCONNECT was handled;
                            // either way the parsed response is returned.
                            return parsedResponse
                        } else {
                            // Unsuccessful HTTP responses go back to the caller unchanged; only
                            // 5xx codes, e.g. 503 but not 404, are also reported to Sentry.
                            if (firstResponse.code in 500..599) {
                                SentryApiHttpException(firstResponse.code).let { error ->
                                    sentryTransaction.finishWithError(error, SpanStatus.INTERNAL_ERROR)
                                    Sentry.withScope(
                                        SentryScopeAction(request, firstResponse, error)
                                    )
                                }
                            }
                            return firstResponse
                        }
                    }
                } catch (e: XmlParsingException) {
                    // Parse failures become an IOException carrying the URL, the failure type
                    // OkHttp reports to callers as a failed call.
                    sentryTransaction.finishWithError(e, SpanStatus.INTERNAL_ERROR)
                    throw IOException(request.url.toString(), e)
                } catch (e: RuntimeException) {
                    // Any RuntimeException thrown in the try above, including ones raised by the
                    // branches there, is wrapped in IOException and marked DATA_LOSS.
                    sentryTransaction.finishWithError(e, SpanStatus.DATA_LOSS)
                    throw IOException(e)
                } catch (e: UnknownHostException) {
                    sentryTransaction.finishWithError(e, SpanStatus.UNKNOWN)
                    // treat UnknownHost as an offline exception
                    throw OfflineException()
                } catch (e: OfflineException) {
                    sentryTransaction.finishWithError(e, SpanStatus.UNAVAILABLE)
                    // Only cacheable requests try the cache; others go straight to the log and
                    // rethrow.
                    if (request.isCacheable) {
                        // try forcing a response from the cache
                        try {
                            // Accepts a cached copy up to 30 days stale and forbids the network;
                            // OkHttp answers with an unsuccessful 504 when nothing is cached.
                            val forceCacheSettings = CacheControl.Builder()
                                .maxStale(30, TimeUnit.DAYS)
                                .onlyIfCached()
                                .build()
                            // Re-signs the original chain request, not the copy carrying
                            // max-age=0, and replaces its Cache-Control with the forced-cache one.
                            val response = chain.proceed(
                                signRequest(chain.request(), sk)
                                    .newBuilder()
                                    .removeHeader("Pragma")
                                    .removeHeader("Cache-Control")
                                    .header(
                                        "Cache-Control",
                                        forceCacheSettings.toString()
                                    )
                                    .build()
                            )
                            if (response.isSuccessful) return response
                            else {
                                throw e
                            }
                        } catch (nested: Exception) {
                            // Only an exception whose message is exactly "Canceled" is swallowed,
                            // falling through to the log and rethrow below; any other, including e
                            // from the unsuccessful branch, propagates here.
                            if (nested.message != "Canceled") {
                                throw nested
                            }
                        }
                    }
                    Timber.e(e, "offline error in request $request")
                    throw e
                } finally {
                    Timber.d("Sending sentry transaction ${request.url}")
                    // Runs for every api request; a span that no failure branch marked is closed
                    // as OK.
                    if (sentryTransaction.span.status == null) sentryTransaction.span.status = SpanStatus.OK
                    sentryTransaction.span.finish()
                }
            }
        }

    /**
     * Returns a copy carrying the sk query parameter when a session exists, a timestamp header,
     * and a signature computed over the final URL, body and key.
     */
    private fun signRequest(request: Request, sessionKey: String?): Request {
        val session = sessionManager.getSession()
        // Whole seconds: 12345678 ms gives 12345.
        val timestampSec = System.currentTimeMillis() / 1000
        // Whether sk is added depends on the manager's session, but its value is the passed key; a
        // null key yields a bare sk parameter with no value.
        val url = if (session != null) {
            // add session key as parameter
            request.url.newBuilder()
                .addQueryParameter("sk", sessionKey)
                .build()
        } else {
            // no session, do nothing
            request.url
        }

        // POST bodies of non-zero or unknown (-1) length are read as UTF-8; a null body also takes
        // the first branch and gives "", an empty one gives "", and non-POST methods sign with
        // null.
        val postContent = when {
            request.method == "POST" && request.body?.contentLength() != 0L -> {
                Buffer().let { buffer ->
                    request.body?.writeTo(buffer)
                    buffer.readUtf8()
                }
            }

            request.method == "POST" -> ""
            else -> null
        }

        return request.newBuilder().run {
            // remove unnecessary clutter
            removeHeader("Pragma")

            // Uses the same seconds value that is fed into the signature.
            addHeader("X-Request-Timestamp", "$timestampSec")
            addHeader(
                "X-Request-Signature",
                mdpEncode(timestampSec, url.toString(), postContent, sessionKey)
            )
            // The URL set here is exactly the one that was signed, so the sk parameter and
            // signature match.
            url(url)
            build()
        }
    }


}
