/*
 * Shared queue entry that wraps EMPTY_KARAOKE with a default singer name.
 */
@file:JvmName("QueueEntryKt")

package com.syvitro.kfandroid.core.queue

import com.syvitro.kfandroid.core.karaoke.EMPTY_KARAOKE

val EMPTY_QUEUE_ENTRY = QueueEntry(EMPTY_KARAOKE)
