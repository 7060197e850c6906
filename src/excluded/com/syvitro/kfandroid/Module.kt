package com.syvitro.kfandroid

import android.content.Context
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.syvitro.kfandroid.core.CoreModule
import com.syvitro.kfandroid.core.IDownloadNotificationBuilder

class Module(context: Context, host: String, version: String, apiKey: String, apiVersion: String) :
        CoreModule(context, host, version, apiKey, apiVersion) {

    /**
     * Lazy, so the builder and its NotificationManager lookup are made only when a download first
     * needs them.
     */
    override val downloadNotificationBuilder: IDownloadNotificationBuilder by lazy {
        DownloadNotificationBuilder(context)
    }

    val mediaRouter by lazy {
        MediaRouter.getInstance(context)
    }

    /**
     * Routes match if they offer live audio or live video. (The Cast receiver's category needs
     * play-services-cast, which this build cannot fetch.)
     */
    val mediaRouteSelector: MediaRouteSelector by lazy {
        MediaRouteSelector.Builder()
                .addControlCategories(listOf(MediaControlIntent.CATEGORY_LIVE_AUDIO,
                        MediaControlIntent.CATEGORY_LIVE_VIDEO))
                .build()
    }
}
