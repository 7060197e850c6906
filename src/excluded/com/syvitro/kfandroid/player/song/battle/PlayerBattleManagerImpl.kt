package com.syvitro.kfandroid.player.song.battle

import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext as AppPreferences
import unnamed.AppSettings
import unnamed.EngineListenerAdapter
import unnamed.KcsSingState
import unnamed.InputBattleManager
import unnamed.Marker
import unnamed.PlaybackController
import unnamed.PlaybackState
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue

/**
 * Starts and stops battle input depending on the playback state.
 */
class PlayerBattleManagerImpl(
    private val queueManager: PlaybackController,
    private val engineHolder: EngineRuntime,
    ro: AppPreferences,
    private val inputManager: InputBattleManager,
    private val settings: AppSettings

    ) : Marker {

    private val mutableState = MutableStateFlow<KcsSingState?>(null)

    val state = mutableState

    init {

        CoroutineScope(ro).launch {
            queueManager.playbackState.collect { state ->
                when (state) {
                    is PlaybackState.Song -> {

                        // Input is started only when the engine has changed and input is enabled
                        // in settings.
                        if (state.engineChanged && settings.inputEnabled()) {
                            inputManager.start()
                        }
                    }
                    else -> {
                        // Any state other than a song stops input, so leaving a song always
                        // silences the inputs.
                        inputManager.stop()
                    }
                }
            }
        }

        CoroutineScope(ro).launch {
            queueManager.statusFlow.collect { }
        }

        // The engine's sing callbacks read this manager back from the adapter.
        KFEngine.setKcsSingListener(EngineListenerAdapter(this))


    }



    val engine: KFEngine by engineHolder
}
