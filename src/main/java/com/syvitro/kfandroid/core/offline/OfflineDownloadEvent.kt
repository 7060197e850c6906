/*
 * Pairs an OfflineEventType with a numeric id; equality compares both fields.
 */
package com.syvitro.kfandroid.core.offline

data class OfflineDownloadEvent(val type: OfflineEventType,
                                val id: Long)
