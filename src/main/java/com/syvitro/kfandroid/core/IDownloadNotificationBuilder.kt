/*
 * Builds a nullable download notification from a state and optional progress, both defaulting to
 * zero.
 */
package com.syvitro.kfandroid.core

import android.app.Notification

interface IDownloadNotificationBuilder {
    fun buildNotification(
        state: NotificationState,
        progress: Int = 0,
        progressMax: Int = 0
    ): Notification?
}
