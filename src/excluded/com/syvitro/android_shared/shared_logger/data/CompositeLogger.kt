/*
 * Runs queued log callbacks one at a time on one coroutine launched at construction, in channel
 * order; a throwing callback is reported through Sentry's logcat adapter and the loop keeps going.
 */
package com.syvitro.android_shared.shared_logger.data

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class CompositeLogger (
    private val logChannel: Channel<suspend () -> Unit>,
    scope: CoroutineScope,
) {
    init {
        scope.launch {
            for (writeCallback in logChannel) {
                try {
                    writeCallback()
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("Logger", "logging failure in consumer", e)
                }
            }
        }
    }

    private fun safeAsyncLog(blockToLog: (String) -> Unit, logLevel: String) {
        // trySend never suspends; if the channel refuses the callback, the ignored result means
        // that log is dropped.
        logChannel.trySend {
            try {
                blockToLog(logLevel)
            } catch (e: Exception) {
                SentryLogcatAdapter.e("Logger", "logging failure during execution", e)
            }
        }
    }
}
