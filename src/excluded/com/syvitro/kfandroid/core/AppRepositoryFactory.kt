/*
 * Koin factory that assembles an AppRepository from a configured builder, taking the Android
 * context, FirebaseCrashlytics and EngineConfig from the scope. The builder gets a disk cache,
 * connection-failure retries, cache and session interceptors, thirty-second timeouts and HTTP
 * logging sent to Crashlytics.
 */
package com.syvitro.kfandroid.core

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvitro.kfandroid.core.session.CacheInterceptor
import com.syvitro.kfandroid.core.session.SessionInterceptor
import gj.AppRepository
import gk.a_2
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import re.EngineConfig
import yd.CrashlyticsTree

class AppRepositoryFactory : Function2<Scope, a_2, AppRepository> {
    override fun invoke(scope: Scope, parameters: a_2) = AppRepository(AppRepository.Builder().apply {
        val context = scope.get<Context>()
        val crashlytics = scope.get<FirebaseCrashlytics>()
        val engineConfig = scope.get<EngineConfig>()

        cache(okhttp3.a_2(File(context.cacheDir, "http_cache")))
        retryOnConnectionFailure(true)


        addNetworkInterceptor(CacheInterceptor())
        addInterceptor(SessionInterceptor(engineConfig))

        connectTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)

        // At BASIC level only request and response lines are logged, not headers or bodies.
        addInterceptor(HttpLoggingInterceptor(CrashlyticsTree(crashlytics)).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        })
    })
}
