/*
 * Builds the developer tools screen state once at construction from the app settings, the
 * session's channel and release, and the engine's debug version, then fills in the rest as it
 * arrives. Three coroutines in viewModelScope add the exported settings from the network log store
 * and the song and quiz row counts, and the audio input device is read once. Each later step
 * changes one field through updateState, so they may finish in any order.
 */
package com.syvitro.kfandroid.devtools.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.database.dao.song.SongDao
import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.BuildChannel
import unnamed.CustomChannel
import unnamed.CustomEnvironment
import unnamed.DevToolsState
import unnamed.PreprodEnvironment
import unnamed.ProdChannel
import unnamed.ProdEnvironment
import unnamed.RemoteSettings
import unnamed.SafeScope
import unnamed.NetworkLogStore
import unnamed.StateHolderEntry
import unnamed.StateViewModel

class DevToolsViewModel(
    private val engineScope: AppSettings,
    accountSession: SafeScope,
    private val mediaSessionService: NetworkLogStore,
    private val repository: RemoteSettings,
    private val contextScope: SongDao,
    private val accountScope: QuizDao,
    audioDeviceRepository: AudioDeviceRepository,
) : StateViewModel<DevToolsState>(null) {

    init {
        // Maps the channel to an environment: prod gives ProdEnvironment and a build channel gives
        // PreprodEnvironment. A custom channel named "preprod" also gives PreprodEnvironment,
        // while any other custom name, say "qa", becomes CustomEnvironment("qa").
        val env = when (accountSession.channel) {
            is ProdChannel -> ProdEnvironment
            is BuildChannel -> PreprodEnvironment
            is CustomChannel -> {
                when ((accountSession.channel as CustomChannel).name) {
                    "preprod" -> PreprodEnvironment
                    else -> CustomEnvironment((accountSession.channel as CustomChannel).name)
                }
            }
        }

        val release = accountSession.release
        // Casts the settings repository down to the engine manager and its runtime to read the
        // engine version, so construction throws ClassCastException if either one is another
        // implementation.
        val debugVersion = ((repository as EngineManagerImpl).runtime as EngineRuntimeImpl).engine.debugGetVersion()

        // The full state is set before any coroutine starts, so each later update copies it and
        // changes only its own field.
        setState(
            DevToolsState(
                currentEnvironment = env,
                release = release,
                showFpsOverlay = engineScope.showFpsOverlay,
                quizQuestionsCount = engineScope.quizQuestionsLimit,
                quizFakeUserCount = engineScope.quizFakeUserCount,
                quizFastQuestionEnabled = engineScope.quizFastQuestionEnabled,
                battleLeadAEnabled = engineScope.battleLeadAEnabled,
                battleLeadBEnabled = engineScope.battleLeadBEnabled,
                battleInputRecordEnabled = engineScope.battleInputRecordEnabled,
                isSoloModeEnabled = engineScope.featureSoloMode,
                isAvailableDeviceFeatureEnabled = engineScope.featureInputAvailableDevice,
                httpAlertEnabled = engineScope.httpAlertEnabled,
                engineVersion = debugVersion
            )
        )

        viewModelScope.launch {
            // Collects for the life of viewModelScope; only Exported entries are applied, and all
            // others are ignored.
            mediaSessionService.state.collect {
                when (it) {
                    is StateHolderEntry.Exported -> updateState { this.copy(exportedSettings = it.settings) }
                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            val songCount = contextScope.count()
            updateState { this.copy(songCount = songCount) }
        }

        viewModelScope.launch {
            val quizCount = accountScope.count()
            updateState { this.copy(quizCount = quizCount) }
        }

        val deviceInfo = audioDeviceRepository.deviceInfo
        updateState { copy(audioInputDevice = deviceInfo) }
    }
}
