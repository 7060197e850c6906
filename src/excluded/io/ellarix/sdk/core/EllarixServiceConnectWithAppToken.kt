/*
 * Connects with the stored app token unless consent is pending or not granted, or a stored
 * wait-until time is still in the future. In each loop it waits for a connect slot and makes one
 * attempt. A connect result ends the loop. A retry result waits for its delay or an earlier
 * reconnect signal, whichever comes first, and then stops if the connect is now skipped.
 */
package io.ellarix.sdk.core

import io.ellarix.sdk.config.ConsentState
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import unnamed.ConnectResult
import unnamed.RetryResult
import unnamed.awaitConnectSlot

private suspend fun EllarixCore.connectWithAppToken() {
    logger.debug(
        "[Init] connectWithAppToken() starting...",
    )

    val consentGate = state.consentState.takeIf {
        it == ConsentState.PENDING || it == ConsentState.NOT_GRANTED
    }
    if (consentGate != null) {
        logger.debug("[Init] connectWithAppToken() skipped — consent gate: $consentGate")
        return
    }

    val now = System.currentTimeMillis()
    val waitUntil = consentStorage.store().waitUntil()
    // Compared as epoch milliseconds, so a waitUntil 5000 ms after now returns without trying.
    if (waitUntil != null && now < waitUntil.toLong()) {
        logger.info("[403]: Client needs to wait until ${consentStorage.store().waitUntil() ?: "unknown"}")
        return
    }

    val appToken = state.appToken
    var attempt = 0
    var backoffStep = 0

    while (true) {
        awaitConnectSlot()
        when (val result = processConnectAttempt(appToken, attempt, backoffStep)) {
            is ConnectResult -> return
            is RetryResult -> {
                // Wait for the retry delay or an earlier reconnect signal
                select<Unit> {
                    onTimeout(result.delayMillis) { }
                    reconnectSignal.onReceive { }
                }

                (connectSkipped("connect attempt skipped")
                    ?: connectSkippedForToken(appToken, "connect attempt skipped"))?.let { return }

                // The next attempt continues from the counters the retry result returned.
                attempt = result.attempt
                backoffStep = result.backoffStep
            }
        }
    }
}
