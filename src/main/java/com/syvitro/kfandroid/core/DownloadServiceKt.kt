/*
 * Notification id shared by download code, exposed to Java as DownloadServiceKt.
 */
@file:JvmName("DownloadServiceKt")

package com.syvitro.kfandroid.core

const val DOWNLOAD_NOTIFICATION = 0xA15E
