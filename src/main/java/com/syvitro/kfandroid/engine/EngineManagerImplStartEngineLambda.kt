/*
 * Starts the engine when engineManager.engineStarted is false: it updates the runtime's lifecycle,
 * turns headless mode on and resumes audio, then sets the flag; later calls only log.
 */
package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.LogSetup
import unnamed.LogUtils

internal class EngineManagerImplStartEngineLambda(private val engineManager: EngineManagerImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!engineManager.engineStarted) {
            (engineManager.runtime as EngineRuntimeImpl).apply {
                updateLifecycle()
                updateHeadlessMode(true)
                engine.audioResumeDevice()
            }
            // The flag is set after the start steps, so if any of them throws it stays false and a
            // later call tries again.
            engineManager.engineStarted = true
            val logger = LogSetup.timberAndReporterLogger
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "start engine)")
        } else {
            val logger = LogSetup.timberAndReporterLogger
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "start engine already running")
        }
    }
}
