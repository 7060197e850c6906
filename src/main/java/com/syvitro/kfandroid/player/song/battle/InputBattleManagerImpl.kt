/*
 * Forwards captured input audio into the engine and keeps the engine's input channel setup matched
 * to the active channels. init installs an audio callback that hands each buffer to the engine,
 * and collects the channel list on the given context. start and stop toggle the channel manager
 * and the inputStarted flag, and stop also sends an empty buffer to the engine.
 */
package com.syvitro.kfandroid.player.song.battle

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager
import com.syvitro.kfengine.KFEAudioInputChannelConfiguration
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.InputBattleManager
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import unnamed.LogSetup.timberAndReporterLogger

class InputBattleManagerImpl(
    private val engineRuntime: EngineRuntime,
    coroutineContext: CoroutineContext,
    private val inputControl: InputControlManager,
    private val channelManager: AudioChannelManager
   ) : InputBattleManager {

    private val engine: KFEngine by engineRuntime

    private val inputChannels = inputControl.inputChannels

    private var inputStarted = false


    init {

        // Every buffer is forwarded whole with gain 1, whatever the start state.
        channelManager.setAudioCallback { buffer, _, channelCount, _ ->
            engine.audioForwardInputs(buffer, buffer.size, channelCount, 1f)
        }

        CoroutineScope(coroutineContext).launch {
            // This collector only logs, so enabling input after start does not start capture.
            inputControl.inputEnabledFlow.collect { isEnabled ->

                if (isEnabled && inputStarted) {
                    timberAndReporterLogger.apply { tag = "INPUT_BATTLE_LOG" }.logInfo("start input")
                }

            }
        }


        CoroutineScope(coroutineContext).launch {
            // Each channel-list emission reconfigures the engine, even while input is stopped.
            inputChannels.collect { channels ->

                updateEngineInputs(channels)
            }
        }

    }

    override fun start() {
        // lockStop is raised for the whole started period and lowered again in stop.
        channelManager.lockStop = true
        inputStarted = true
        // When input is disabled, inputStarted stays true but the channel manager is not started.
        if (inputControl.inputEnabledFlow.value && inputStarted) {


            timberAndReporterLogger.apply { tag = "INPUT_BATTLE_LOG" }.logInfo("start input")
            channelManager.start()
            updateEngineInputs(inputChannels.value)
        }
    }

    override fun stop() {

        timberAndReporterLogger.apply { tag = "INPUT_BATTLE_LOG" }.logInfo("stop input")
        channelManager.lockStop = false
        inputStarted = false
        channelManager.stop()
        // An empty array with zero count and gain clears any input the engine still holds.
        engine.audioForwardInputs(arrayOf(), 0, 0, 0f)

    }


    /**
     * Update KFEngine
     */
    private fun updateEngineInputs(list: List<AudioChannel>) {


        timberAndReporterLogger.apply { tag = "INPUT_BATTLE_LOG" }.logInfo("update engine inputs count: ${list.size}")

        // Inactive channels are dropped; if none is active, an empty array is sent.
        val activeChannel = list.filter { it.isActive }

        val channels = activeChannel.map {

            timberAndReporterLogger.apply { tag = "INPUT_BATTLE_LOG" }.logInfo("update engine inputs name ->${it.name} index -> ${it.streamIndex}")

            KFEAudioInputChannelConfiguration(it.name, it.color)
        }.toTypedArray()

        // Engine errors are logged rather than thrown, so the channel collector keeps running.
        runCatching {
            engine.audioSetInputChannelConfigurations(channels)
        }.onFailure {
            timberAndReporterLogger.apply { tag = "INPUT_BATTLE_LOG" }.logError(it, "failed update engine inputs : ${it.message}")
        }


    }

}
