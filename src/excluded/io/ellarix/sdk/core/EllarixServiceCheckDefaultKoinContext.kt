/*
 * Waits up to 30 seconds, polling every 100 ms, for the shared Koin context descriptor to appear,
 * then runs three steps in order: attaching the Koin logger, auto-installing lifecycle handling on
 * the SDK instance, and emitting a synthetic KOIN_INDEX snapshot. Each step catches any Throwable,
 * reports it and logs it, so one failure does not stop the later steps.
 */
package io.ellarix.sdk.core

import io.ellarix.sdk.EllarixSdk
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import unnamed.ErrorReporter
import unnamed.KoinContextHolder
import unnamed.KoinLoggerInstaller
import unnamed.ParcelFieldReader

private suspend fun EllarixCore.checkForDefaultKoinLogger() {
    // Poll until the default Koin context is available, at most 30s
    try {
        withTimeout(30_000) {
            while (KoinContextHolder.sharedDescriptor == null) {
                delay(100)
            }
        }
    } catch (e: TimeoutCancellationException) {
        logger.debug("[EllarixSDK] Koin default context not found after 30s — stopping poll")
        return
    }

    // The descriptor is read again after polling, so every use below still checks for null.
    val descriptor = KoinContextHolder.sharedDescriptor
    if (descriptor != null) {
        try {
            KoinLoggerInstaller.attach(descriptor, null, EllarixSdk.instance)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            logger.error(e, "[EllarixSDK] Koin logger attachment failed")
        }
    }

    // This step does not depend on the descriptor, only on the SDK instance being set.
    try {
        val sdk = EllarixSdk.instance
        if (sdk != null) {
            ParcelFieldReader.autoInstallLifecycle(sdk)
        }
    } catch (e: Throwable) {
        ErrorReporter.report(e)
        logger.error(e, "[EllarixSDK] Late lifecycle auto-install failed")
    }

    // Emit a synthetic KOIN_INDEX snapshot for the context found late.
    if (descriptor != null) {
        try {
            emitSyntheticKoinIndex(descriptor)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            logger.debug("[EllarixSDK] Synthetic KOIN_INDEX emission failed: $e")
        }
    }
}
