/*
 * Decides whether the renderer is disabled after logging both inputs; it returns true only for an
 * external display with dualScreen exactly false, so (true, null) yields false.
 */
package com.syvitro.kfandroid.engine

import unnamed.LogSetup
import unnamed.LogUtils

internal class EngineManagerImplDisableRendererLambda() : suspend (Boolean, Boolean?) -> Boolean {
    override suspend fun invoke(externalDisplay: Boolean, dualScreen: Boolean?): Boolean {
        val logger = LogSetup.timberAndReporterLogger
        logger.tag = "ENGINE_SCOPE"
        LogUtils.log(logger, "disableRenderer externalDisplay: $externalDisplay, dualScreen: $dualScreen")
        return externalDisplay && dualScreen == false
    }
}
