package com.syvitro.kfandroid.player.song.battle

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager
import org.robolectric.shadow.api.Shadow
import org.junit.Test
import stubs.engine.ShadowKFEngine
import unnamed.InputBattleManager

/** The battle's microphone input on the started application's graph, with the audio input stand-in. */
class InputBattleManagerImplTest : StartedApp() {

    /** With input enabled, a battle's start sends the microphone's audio on to the engine. */
    @Test
    fun startForwardsTheMicrophoneToTheEngine() {
        get<InputControlManager>().setInputEnabled(true)
        val engine = Shadow.extract<ShadowKFEngine>(get<EngineRuntime>().engine)
        val input = get<InputBattleManager>()
        input.start()
        try {
            waitFor("microphone frames on the engine") { engine.forwardedFrames.takeIf { it > 0 } }
        } finally {
            input.stop()
        }
    }
}
