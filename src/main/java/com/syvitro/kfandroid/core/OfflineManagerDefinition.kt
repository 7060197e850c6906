package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import org.koin.core.definition.Definition

/**
 * Every argument is resolved by type from Koin, so each of these eight types must be registered
 * before first use.
 */
val OfflineManagerDefinition: Definition<OfflineManagerImpl> = {
    // Java constructor: the arguments go by position (events, restrictions, preferences,
    // offlineDao, setlistDao, syncHandler, networkMonitor, scope).
    OfflineManagerImpl(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
