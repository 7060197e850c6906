package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.setlist.SetlistManager
import org.koin.core.definition.Definition

/**
 * Resolves queueManager and offlineManager, so their whole dependency graphs are built before this
 * one.
 */
val SetlistManagerDefinition: Definition<SetlistManager> = {
    SetlistManager(
        languageConfig = get(),
        setlistDao = get(),
        karaokeManager = get(),
        karaokeDao = get(),
        sessionDao = get(),
        queueManager = get(),
        offlineManager = get(),
        analyticsTracker = get(),
        persister = get()
    )
}
