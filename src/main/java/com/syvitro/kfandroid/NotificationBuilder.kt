/*
 * Holds the notification channel id used by DownloadNotificationBuilder.
 */
package com.syvitro.kfandroid

const val KARAFUN_CHANNEL = "com.syvitro.karafun"
