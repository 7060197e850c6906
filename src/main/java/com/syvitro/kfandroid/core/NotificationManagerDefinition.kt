package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.notification.NotificationManager
import org.koin.core.definition.Definition

/**
 * Every dependency, including the coroutine context, must be registered, or resolving this throws
 * when first requested.
 */
val NotificationManagerDefinition: Definition<NotificationManager> = {
    NotificationManager(
        offlinePlayDao = get(),
        notificationApi = get(),
        networkStateMonitor = get(),
        sessionProvider = get(),
        coroutineContext = get()
    )
}
