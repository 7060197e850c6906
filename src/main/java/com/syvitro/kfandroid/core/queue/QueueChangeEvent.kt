/*
 * Carries one queue change: its kind, the entry, an index range, and whether a user caused it.
 */
package com.syvitro.kfandroid.core.queue

class QueueChangeEvent(val eventType: QueueEventType, val entry: QueueEntry?, val startIndex: Int = 0, val endIndex: Int = 0, val fromUser: Boolean)
