package com.syvitro.android_shared.shared_utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val WINDOW_DURATION_MS = 250L

/**
 * Emits items from the flow at most once during a fixed time window.
 * If a new item arrives during a time window that was already used, it gets stored.
 * When the timer expires, the most recent stored item is emitted.
 *
 * @return A flow that emits items at most once per time window
 */
fun <T> Flow<T>.throttleFirst(): Flow<T> = channelFlow {
    coroutineScope {
        // Starting at zero lets the first item always pass immediately.
        var lastEmitTime = 0L
        var pendingItem: T? = null
        // Context of the collecting scope, used to send the delayed item
        val scopeContext = coroutineContext
        var timerJob: Job? = null

        collect { item ->
            val currentTime = System.currentTimeMillis()

            if (currentTime - lastEmitTime >= WINDOW_DURATION_MS) {
                lastEmitTime = currentTime
                send(item)
                // Cancels any pending timer, so an older stored item is not sent after this newer
                // immediate emission.
                timerJob?.cancel()
            } else {
                pendingItem = item

                // Restarting the timer leaves only the latest stored item to be sent.
                timerJob?.cancel()
                timerJob = launch {
                    // Waits only for what is left of the window. For example, with the last emit
                    // at 1000 ms and an item arriving at 1100 ms, the delay is 150 ms, so the item
                    // is sent at 1250 ms.
                    delay(WINDOW_DURATION_MS - (currentTime - lastEmitTime))
                    withContext(scopeContext) {
                        @Suppress("UNCHECKED_CAST")
                        send(pendingItem as T)
                        lastEmitTime = System.currentTimeMillis()
                    }
                }
            }
        }
    }
}
