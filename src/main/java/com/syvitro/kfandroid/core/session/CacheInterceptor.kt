/*
 * Rewrites the caching headers of HTTPS responses so they may be cached for 30 days; responses to
 * plain HTTP requests pass through unchanged.
 */
package com.syvitro.kfandroid.core.session

import com.syvitro.kfandroid.core.network.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

private const val cacheTime = 30

class CacheInterceptor : Interceptor, KoinComponent {

    private val connectivityManager: ConnectivityManager by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        if (!originalRequest.isHttps) {
            return response
        }

        val cacheControl = CacheControl.Builder()
            .maxAge(cacheTime, TimeUnit.DAYS)
            .build()

        return response.newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .header("Cache-Control", cacheControl.toString())
            .build()
    }
}
