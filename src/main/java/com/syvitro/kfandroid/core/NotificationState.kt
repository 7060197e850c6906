/*
 * States handed to IDownloadNotificationBuilder: pending, catalog download, offline sync, done and
 * error.
 */
package com.syvitro.kfandroid.core

enum class NotificationState {
    PENDING, DOWNLOAD_CATALOG, SYNC_OFFLINES, DONE, ERROR
}
