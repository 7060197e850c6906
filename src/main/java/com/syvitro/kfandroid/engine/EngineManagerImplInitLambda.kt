package com.syvitro.kfandroid.engine

import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.currentLocale

internal class EngineManagerImplInitLambda(private val receiver: EngineManagerImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (receiver.runtime as EngineRuntimeImpl).apply {
            engine.apply {
                // engineVolume is a percentage, so 80 becomes a master volume of 0.8f.
                setAudioVolumeMaster(receiver.settings.engineVolume.get() / 100f)
                // Settings are pushed onto the engine once here; later changes to them are not
                // applied by this lambda.
                settingsSetBackgroundAdvancedAnimationsAreVisible(receiver.areBackgroundAdvancedAnimationsVisible())
                settingsSetBackgroundOpacity(receiver.settings.playerBackgroundOpacity2)
                debugSetStatsOverlayIsVisible(receiver.settings.showFpsOverlay.get())
                debugSetQuizFakeUserCount(receiver.settings.quizFakeUserCount.get())
                debugSetQuizFastQuestionsIsEnable(receiver.settings.quizFastQuestionEnabled.get())
                debugSetBattleLeadAAsUserIsEnable(receiver.settings.battleLeadAEnabled.get())
                debugSetBattleLeadBAsUserIsEnable(receiver.settings.battleLeadBEnabled.get())
                debugSetBattleInputsRecordingIsUnlock(receiver.settings.battleInputRecordEnabled.get())
                // Only the language part of the locale is passed, so a locale with language "fr"
                // gives just "fr".
                settingsSetLocale(receiver.context.currentLocale().language)
            }
            val logger = LogSetup.timberAndReporterLogger
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "configure engine rules")
        }
    }
}
