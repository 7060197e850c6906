@file:JvmName("CompositeLoggerTasks")

package com.syvitro.android_shared.shared_logger.data

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Body of the single consumer started by CompositeLogger: drains the channel in send order; one
 * failing task is logged and skipped so later log writes still run.
 */
fun consumeLogChannel(logger: CompositeLogger): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val logChannel = logger.logChannel as Channel<suspend () -> Unit>
    for (writeCallback in logChannel) {
        try {
            writeCallback()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Logger", "logging failure in consumer", e)
        }
    }
}

/**
 * The queued task: runs the log call with the tag computed on the caller's thread.
 */
fun safeAsyncLog(blockToLog: (String) -> Unit, logTag: String): suspend () -> Unit = {
    try {
        blockToLog(logTag)
    } catch (e: Exception) {
        SentryLogcatAdapter.e("Logger", "logging failure during execution", e)
    }
}

/**
 * trySend never suspends the caller; if the channel refuses the task, the log line is dropped
 * without notice.
 */
fun trySend(logChannel: Channel<*>, task: suspend () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (logChannel as Channel<suspend () -> Unit>).trySend(task)
}
