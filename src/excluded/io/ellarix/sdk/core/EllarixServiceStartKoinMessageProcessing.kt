/*
 * Collects Koin messages after h() and turns each event into an SDK request, using config, loggers
 * and suppliers that read the core's current state. Each non-null request is processed, and events
 * that give null are dropped.
 */
package io.ellarix.sdk.core

import kotlinx.coroutines.flow.h

private suspend fun EllarixCore.startKoinMessageProcessing() {
    koinMessages
        .h()
        .collect { event ->
            event.toSDKRequest(
                EllarixCore.builder,
                config,
                koinLogger,
                logger,
                { koin },
                { definitions },
                { modules },
                { koinDefinitionIndex },
                { koinModuleFingerprints },
                { clock.currentTimeMillis() },
                { clock.elapsedMillis() },
            )?.let {
                processRequest(it, extraExtrasAdder, extrasRetriever)
            }
        }
}
