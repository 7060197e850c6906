package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.queue.QueueManager
import org.koin.core.definition.Definition

/**
 * Takes engineManager while EngineManager takes no queue manager, so no cycle exists between these
 * two.
 */
val QueueManagerDefinition: Definition<QueueManager> = {
    QueueManager(
        queueDao = get(),
        appDatabase = get(),
        karaokeManager = get(),
        karaokeDao = get(),
        engineManager = get(),
        preferences = get(),
        sessionDao = get(),
        analyticsTracker = get()
    )
}
