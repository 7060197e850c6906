/*
 * Koin bindings for the TV build. It marks the platform as TV, supplies remote-login and
 * image-loading services, and builds the remote-login API from the shared Retrofit builder using
 * the AUTH_CLIENT HTTP client. It then pulls in the presentation, app and dependency modules.
 */
package com.syvitro.kfandroid

import android.app.Application
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import com.syvitro.kfandroid.data.model.Platform
import com.syvitro.kfandroid.app.appModule
import com.syvitro.kfandroid.presentation.presentationModule
import com.syvitro.kfandroid.remotelogin.RemoteLoginManager
import api.RemoteLoginApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.dependencyModule

val tvModule = module {
    single<Platform> { Platform.TV }
    // The two trailing constructor arguments are resolved by type from the same Koin graph.
    single<RemoteLoginManager> { RemoteLoginManager(androidContext(), get(), get()) }
    // Coil
    single { provideCoilImageLoader(androidApplication()) }
    single<RemoteLoginApi> {
        val client = get<OkHttpClient>(named("AUTH_CLIENT"))
        val builder = get<Retrofit.Builder>()
        // client() mutates the builder, so the lock stops concurrent resolutions that get the same
        // builder from swapping its client between client() and build().
        synchronized(builder) { builder.client(client).build() }.create(RemoteLoginApi::class.java)
    }

    includes(presentationModule, appModule, dependencyModule)
}

/**
 * The loader crossfades for 100 ms, and its network fetcher uses its own default OkHttpClient
 * rather than any client registered in Koin.
 */
private fun provideCoilImageLoader(application: Application): ImageLoader =
    ImageLoader.Builder(application)
        .crossfade(100)
        .components { add(OkHttpNetworkFetcherFactory(callFactory = { OkHttpClient.Builder().build() })) }
        .build()
