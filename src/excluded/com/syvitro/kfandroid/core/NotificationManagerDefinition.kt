package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.notification.NotificationManager
import org.koin.core.definition.Definition

/**
 * Every dependency, including engineConfig, must be registered, or resolving this throws when
 * first requested.
 */
val NotificationManagerDefinition: Definition<NotificationManager> = {
    NotificationManager(
        appDatabase = get(),
        notificationHelper = get(),
        notificationChannelFactory = get(),
        connectivityManager = get(),
        engineConfig = get()
    )
}
