/*
 * Declares a Koin module that registers app-wide singletons: a context source, a Cast-aware media
 * route selector, the media router and a Coil image loader, then pulls in the presentation and
 * tessitura modules. Each single is built the first time it is requested and then reused. The
 * selector needs the "chromecast_id" property to be loaded first, and the image loader needs an
 * Application to be registered in the graph.
 */
package com.syvitro.kfandroid

import android.app.Application
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import coil.ImageLoader
import com.google.android.gms.cast.CastMediaControlIntent
import com.syvitro.kfandroid.presentation.presentationModule
import com.syvitro.kfandroid.tessitura.tessituraModule
import okhttp3.OkHttpClient
import org.koin.android.error.MissingAndroidContextException
import org.koin.dsl.module
import se.ContextSource
import vd.ContextSourceImpl

val appModule = module {

    single<ContextSource> { ContextSourceImpl(get()) }

    single<MediaRouteSelector> {
        // The Cast receiver id comes from the Koin properties, so they must be loaded before this
        // selector is first resolved.
        val chromecastId = getProperty<String>("chromecast_id")
        MediaRouteSelector.Builder().apply {
            addControlCategories(
                listOf(
                    "android.media.intent.category.LIVE_AUDIO",
                    "android.media.intent.category.LIVE_VIDEO",
                    CastMediaControlIntent.categoryForCast(chromecastId)
                )
            )
        }.build()
    }

    single<MediaRouter> { MediaRouter.getInstance(get()) }

    single<ImageLoader> {
        // Any failure to resolve the Application is rethrown as MissingAndroidContextException, so
        // the error points at the missing androidContext() setup.
        val application: Application = try {
            get()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        ImageLoader.Builder(application).apply {
            // A crossfade of 100 ms is used when images load.
            crossfade(100)
            // The loader gets its own OkHttpClient with default settings rather than one taken
            // from the graph.
            okHttpClient { OkHttpClient.Builder().build() }
        }.build()
    }

    includes(
        presentationModule,
        tessituraModule
    )
}
