package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.utils.Event.ApiErrorEvent
import com.syvitro.kfandroid.core.utils.Event.ApiErrorEvent.ErrorDisplayEnum
import com.syvitro.kfandroid.data.dto.XmlErrorResponse
import events.EventBus
import mf.p_2
import mf.x_2
import mf.y
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.PersistenceException
import org.simpleframework.xml.core.Persister
import rf.f_2
import java.io.IOException
import java.net.UnknownHostException

class ErrorInterceptor(private val eventBus: EventBus) : p_2, KoinComponent {

    private val connectivityLazy by inject<ConnectivityManager>()
    private val crashlytics by lazy { j5.a_2.X() }
    private val serializer = Persister(AnnotationStrategy())

    override fun b(chain: f_2): x_2 {
        val request = chain.e
        val response: x_2
        try {
            // Checking connectivity first fails fast without a network round trip when the device
            // is offline.
            if (!connectivityLazy.isConnected()) throw OfflineException()
            response = chain.c(request)
        } catch (e: PersistenceException) {
            // Only IOException subtypes reach the caller, so parsing and runtime failures are
            // wrapped and a missing host becomes an offline error.
            throw IOException(e)
        } catch (e: RuntimeException) {
            throw IOException(e)
        } catch (e: UnknownHostException) {
            throw OfflineException()
        }

        // Responses for which f() is false are passed on untouched; only the others are read and
        // inspected.
        if (!response.f()) {
            return response
        }

        val body = response.z

        try {
            // Reading consumes the body, so a new response carrying the same text and type is
            // built below.
            val t = body!!.v()
            var apiErrorEvent: ApiErrorEvent? = null
            val dto = if (!t.isNullOrEmpty())
                serializer.read(XmlErrorResponse::class.java, t, false)
            else null
            if (dto != null) {
                val message = dto.message?.text
                val display = when (dto.message?.display) {
                    "notify" -> ErrorDisplayEnum.NOTIFY
                    "modal" -> ErrorDisplayEnum.MODAL
                    else -> null
                }
                // An event is posted only when both the text and a known display mode, notify or
                // modal, are present; other modes are logged but not shown.
                if (display != null && message != null)
                    apiErrorEvent = ApiErrorEvent(message, display)
            }

            crashlytics.log("${request.a}-> $t")
            apiErrorEvent?.let { eventBus.post(it) }

            val newResponse = x_2.a_2(response).apply { g = y.b_2.a(t, body.i()) }.a()

            return newResponse
        } catch (e: PersistenceException) {
            throw IOException(e)
        } catch (e: RuntimeException) {
            throw IOException(e)
        } catch (e: UnknownHostException) {
            throw OfflineException()
        }
    }
}
