package com.syvitro.kfandroid.player.song.battle

import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager
import com.syvitro.kfengine.KFEAudioInputChannelConfiguration
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.InputBattleManager
import unnamed.ReadableSource
import unnamed.logError
import unnamed.logInfo
import unnamed.timberAndReporterLogger

/**
 * Forwards microphone audio to the engine and keeps the engine's input channel list in step with
 * the active channels.
 */
class InputBattleManagerImpl(
    private val engineHolder: ReadableSource,
    ro: AppPreferences,
    private val inputControl: InputControlManager,
    private val channelManager: AudioChannelManager
   ) : InputBattleManager {

    private val engine: KFEngine by engineHolder

    private val inputChannels = inputControl.inputChannels

    private var inputStarted = false


    init {

        // Every captured buffer is passed straight on to the engine at gain 1.
        channelManager.setAudioCallback { buffer, channelCount ->
            engine.audioForwardInputs(buffer, buffer.size, channelCount, 1f)
        }

        CoroutineScope(ro).launch {
            inputControl.inputEnabledFlow.collect { isEnabled ->

                if (isEnabled && inputStarted) {
                    timberAndReporterLogger.logInfo(tag = "INPUT_BATTLE_LOG", message = "start input")
                }

            }
        }


        CoroutineScope(ro).launch {
            // Each change to the channel list reconfigures the engine, including while input is
            // stopped.
            inputChannels.collect { channels ->

                updateEngineInputs(channels)
            }
        }

    }

    override fun start() {
        // The stop lock is set even when input does not start, and it is released only by stop().
        channelManager.setLockStop(true)
        // Input starts only while it is enabled and inputStarted is true.
        if (inputControl.inputEnabledFlow.value && inputStarted) {


            timberAndReporterLogger.logInfo(tag = "INPUT_BATTLE_LOG", message = "start input")
            channelManager.start()
            updateEngineInputs(inputChannels.value)
        }
    }

    override fun stop() {

        timberAndReporterLogger.logInfo(tag = "INPUT_BATTLE_LOG", message = "stop input")
        channelManager.setLockStop(false)
        channelManager.stop()
        // An empty buffer with zero channels and zero gain clears any input the engine still
        // holds.
        engine.audioForwardInputs(arrayOf(), 0, 0, 0f)

    }


    /**
     * Update KFEngine
     */
    private fun updateEngineInputs(list: List<AudioChannel>) {


        timberAndReporterLogger.logInfo(tag = "INPUT_BATTLE_LOG", message = "update engine inputs count: ${list.size}")

        // Only active channels are sent, so an empty or all-inactive list gives the engine no
        // inputs.
        val activeChannel = list.filter { it.isActive }

        val channels = activeChannel.map {

            timberAndReporterLogger.logInfo(tag = "INPUT_BATTLE_LOG", message = "update engine inputs name ->${it.name} index -> ${it.streamIndex}")

            KFEAudioInputChannelConfiguration(it.name, it.color)
        }.toTypedArray()

        // A failing engine call is logged and swallowed, leaving the previous configuration in
        // place.
        runCatching {
            engine.audioSetInputChannelConfigurations(channels)
        }.onFailure {
            timberAndReporterLogger.logError(tag = "INPUT_BATTLE_LOG", exception = it, message = "failed update engine inputs : ${it.message}")
        }


    }

}
