/*
 * For 20 rounds, with delays of 10, 20, up to 200 ms (2.1 s in total), checks whether Koin's
 * logger differs from the SDK's logger; if it does, the SDK's logger takes the current one as its
 * delegate and is installed again.
 */
package io.ellarix.sdk.core

import kotlinx.coroutines.delay

private suspend fun EllarixCore.checkKoinLogger() {
    for (i in 0 until 20) {
        val currentKoinLogger = koinLogger
        val currentKoin = koin
        val currentLogger = currentKoin?.logger
        // Re-install our logger if Koin's logger was replaced
        if (currentLogger != currentKoinLogger) {
            if (currentKoinLogger != null) {
                logger.info("Koin logger override detected. Reinstall Koin Analytics ...")
                currentKoinLogger.delegate = currentLogger
                currentKoin?.logger = currentKoinLogger
            }
        }
        delay(10 * (i + 1).toLong())
    }
}
