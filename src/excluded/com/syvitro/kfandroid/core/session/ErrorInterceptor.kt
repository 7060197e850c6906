/*
 * An OkHttp interceptor that refuses requests when the device is offline and turns parsing and
 * runtime errors into IOExceptions. Responses where isSuccessful is true have their body read
 * fully as text. The text is checked for an XML error message; if it has both a message and a
 * display mode, an ApiErrorEvent is posted on the event bus. The request URL and body are logged
 * to Crashlytics. A new response is then built around the same text, because reading the body
 * consumes it.
 */
package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.utils.Event.ApiErrorEvent
import com.syvitro.kfandroid.core.utils.Event.ApiErrorEvent.ErrorDisplayEnum
import com.syvitro.kfandroid.core.utils.XmlErrorResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.PersistenceException
import org.simpleframework.xml.core.Persister
import java.io.IOException
import java.net.UnknownHostException

class ErrorInterceptor(private val eventBus: EventBus) : Interceptor, KoinComponent {

    /**
     * Resolved through Koin the first time it is used.
     */
    private val connectivityLazy by inject<ConnectivityManager>()
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }
    private val serializer = Persister(AnnotationStrategy())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        try {
            // The connectivity check runs before the request is sent, so no network call is made
            // while offline.
            if (!connectivityLazy.isConnected()) throw OfflineException()
            response = chain.proceed(request)
        } catch (e: PersistenceException) {
            // Wrapping keeps failures on OkHttp's IOException path instead of letting unchecked
            // exceptions escape from intercept.
            throw IOException(e)
        } catch (e: RuntimeException) {
            throw IOException(e)
        } catch (e: UnknownHostException) {
            // A host name that cannot be resolved is reported as offline.
            throw OfflineException()
        }

        // Responses for which isSuccessful is false are passed on untouched; only the others are read and
        // inspected.
        if (!response.isSuccessful) {
            return response
        }

        val body = response.body

        try {
            // string() reads and closes the body, so t is the only copy of the content from here
            // on.
            val t = body!!.string()
            var apiErrorEvent: ApiErrorEvent? = null
            val dto = if (!t.isNullOrEmpty())
                // Passing false makes Simple XML non-strict, so elements and attributes that
                // XmlErrorResponse does not declare do not cause a failure.
                serializer.read(XmlErrorResponse::class.java, t, false)
            else null
            if (dto != null) {
                val message = dto.message?.message
                // For example, display "modal" with a message yields a MODAL event. Any other
                // display value, or a missing message, posts nothing.
                val display = when (dto.message?.display) {
                    "notify" -> ErrorDisplayEnum.NOTIFY
                    "modal" -> ErrorDisplayEnum.MODAL
                    else -> null
                }
                if (display != null && message != null)
                    apiErrorEvent = ApiErrorEvent(message, display)
            }

            crashlytics.log("${request.url}-> $t")
            apiErrorEvent?.let { eventBus.post(it) }

            // The consumed body is replaced by one rebuilt from t with the original content type,
            // so callers can still read it.
            val newResponse = response.newBuilder().apply { body(t.toResponseBody(body.contentType())) }.build()

            return newResponse
        } catch (e: PersistenceException) {
            // Failures while reading or parsing the body are wrapped the same way as failures in
            // the request.
            throw IOException(e)
        } catch (e: RuntimeException) {
            throw IOException(e)
        } catch (e: UnknownHostException) {
            throw OfflineException()
        }
    }
}
