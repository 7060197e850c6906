package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.engine.EngineManager
import org.koin.core.definition.Definition

/**
 * Needs session and history managers resolved first; a cycle through either would fail at
 * resolution time.
 */
val EngineManagerDefinition: Definition<EngineManager> = {
    EngineManager(
        context = get(),
        analyticsTracker = get(),
        downloadManager = get(),
        preferences = get(),
        notificationManager = get(),
        sessionManager = get(),
        historyManager = get(),
        queueDao = get(),
        connectivityManager = get(),
    )
}
