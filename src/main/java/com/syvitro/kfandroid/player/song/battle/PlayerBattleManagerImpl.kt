package com.syvitro.kfandroid.player.song.battle

import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppSettings
import unnamed.EngineListenerAdapter
import unnamed.KcsSingState
import unnamed.InputBattleManager
import unnamed.PlayerBattleManager
import unnamed.PlaybackController
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue

/**
 * Starts and stops battle input depending on the playback state.
 */
class PlayerBattleManagerImpl(
    private val playbackController: PlaybackController,
    private val engineRuntime: EngineRuntime,
    coroutineContext: CoroutineContext,
    private val inputManager: InputBattleManager,
    private val settings: AppSettings

    ) : PlayerBattleManager {

    private val mutableState = MutableStateFlow<KcsSingState?>(null)

    val state = mutableState

    init {

        CoroutineScope(coroutineContext).launch {
            playbackController.playStateFlow.collect { state ->
                when (state) {
                    EngineState.Playing -> {

                        // Input is started only while a song plays and the input feature is
                        // enabled in settings.
                        if (playbackController.currentItem is QueueSongItem && settings.featureInputAvailableDevice.get()) {
                            inputManager.start()
                        }
                    }
                    else -> {
                        // Any state other than playing stops input, so leaving a song always
                        // silences the inputs.
                        inputManager.stop()
                    }
                }
            }
        }

        CoroutineScope(coroutineContext).launch {
            playbackController.stateFlow.collect { }
        }

        // The engine's sing callbacks read this manager back from the adapter.
        KFEngine.setKcsSingListener(EngineListenerAdapter(this))


    }



    val engine: KFEngine by engineRuntime
}
