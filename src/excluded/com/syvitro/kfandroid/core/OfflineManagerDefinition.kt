package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.offline.OfflineManager
import org.koin.core.definition.Definition

/**
 * Every argument is resolved by type from Koin, so each of these eight types must be registered
 * before first use.
 */
val OfflineManagerDefinition: Definition<OfflineManager> = {
    OfflineManager(
        context = get(),
        analyticsTracker = get(),
        sessionDao = get(),
        downloadManager = get(),
        preferences = get(),
        karaokeDao = get(),
        setlistDao = get(),
        connectivityManager = get()
    )
}
