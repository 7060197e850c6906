/*
 * Pairs a song id with a Date; OfflineNotificationDao stores these as JSON.
 */
package com.syvitro.kfandroid.core.notification

import java.util.Date

internal data class OfflinePlay(val songid: Long, val date: Date)
