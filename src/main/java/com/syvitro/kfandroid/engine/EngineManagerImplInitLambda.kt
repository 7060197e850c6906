/*
 * Pushes the manager's stored settings into the runtime's engine as a coroutine body: volume,
 * background options, debug toggles and locale are each set, then the step is logged.
 */
package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.currentLocale

internal class EngineManagerImplInitLambda(private val engineManager: EngineManagerImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (engineManager.runtime as EngineRuntimeImpl).apply {
            engine.apply {
                // The stored volume is divided by 100f, so a setting of 75 becomes a master volume
                // of 0.75.
                setAudioVolumeMaster(engineManager.settings.engineVolume.get() / 100f)
                settingsSetBackgroundAdvancedAnimationsAreVisible(engineManager.areBackgroundAdvancedAnimationsVisible())
                settingsSetBackgroundOpacity(engineManager.settings.playerBackgroundOpacity2)
                debugSetStatsOverlayIsVisible(engineManager.settings.showFpsOverlay.get())
                debugSetQuizFakeUserCount(engineManager.settings.quizFakeUserCount.get())
                debugSetQuizFastQuestionsIsEnable(engineManager.settings.quizFastQuestionEnabled.get())
                debugSetBattleLeadAAsUserIsEnable(engineManager.settings.battleLeadAEnabled.get())
                debugSetBattleLeadBAsUserIsEnable(engineManager.settings.battleLeadBEnabled.get())
                debugSetBattleInputsRecordingIsUnlock(engineManager.settings.battleInputRecordEnabled.get())
                // Only the language part of the context's current locale reaches the engine.
                settingsSetLocale(engineManager.context.currentLocale().language)
            }
            val logger = LogSetup.timberAndReporterLogger
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "configure engine rules")
        }
    }
}
