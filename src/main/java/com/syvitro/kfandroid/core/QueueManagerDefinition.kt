package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.queue.QueueManager
import org.koin.core.definition.Definition

/**
 * Takes the player manager while the player manager takes no queue manager, so no cycle exists
 * between these two.
 */
val QueueManagerDefinition: Definition<QueueManager> = {
    QueueManager(
        queueDao = get(),
        database = get(),
        player = get(),
        queueStore = get(),
        eventEmitter = get(),
        quizHandler = get(),
        karaokeHandler = get(),
        setlistHandler = get(),
        notificationManager = get(),
        queueItemFilter = get(),
        settings = get(),
        dispatcher = get()
    )
}
