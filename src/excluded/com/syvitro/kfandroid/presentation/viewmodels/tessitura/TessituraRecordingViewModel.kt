/*
 * Measures a singer's pitch range from a live pitch stream and publishes the progress as UI state.
 * Creating the view model stops engine playback and disables the waiting-music component.
 * startRecording starts one background collection that keeps a running lowest and highest pitch
 * and publishes a ResultState for each accepted sample. When the stream ends, a RangeState with
 * the final bounds replaces it. onCleared releases the waiting-music manager.
 */
package com.syvitro.kfandroid.presentation.viewmodels.tessitura

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.tessitura.AudioToolsHolder
import com.syvitro.kfplayer.KFComponent
import com.syvitro.kfplayer.KFRule
import pitchanalysis.TessituraAnalysis
import pitchanalysis.TessituraCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

internal class TessituraRecordingViewModel(
    private val pitchSource: AudioToolsHolder,
    engineManager: EngineManager,
    private val waitingMusicManager: WaitingMusicManager
) : ViewModel() {

    private var recordingJob: Job? = null
    private val mutableState = MutableStateFlow<UiState>(UiState.IdleState)
    val state: StateFlow<UiState> = mutableState

    init {
        engineManager.stopPlayback()
        waitingMusicManager.player.setComponentRules(KFComponent.WaitingMusic, KFRule.disabled)
    }

    fun startRecording() {
        // Once a job is set, later calls return here, so at most one collection runs.
        if (recordingJob != null) {
            return
        }
        // A ResultState with no analysis clears the display before the first sample arrives.
        mutableState.value = UiState.ResultState(null)
        recordingJob = viewModelScope.launch(Dispatchers.Default) {
            var minPitch: Int? = null
            var maxPitch: Int? = null
            // onCompletion runs however the flow ends, including cancellation of the job. It
            // publishes a range only if at least one sample passed the filter.
            pitchSource.pitchFlow().onCompletion {
                // Publish the final range once the pitch stream ends
                if (minPitch != null && maxPitch != null) {
                    mutableState.value = UiState.RangeState(minPitch!!, maxPitch!!)
                }
            }.filter { it in 33.0f..88.0f }.collect { pitch ->
                if (minPitch == null) {
                    minPitch = pitch.toInt()
                }
                if (maxPitch == null) {
                    maxPitch = pitch.toInt()
                }
                // Both bounds start at the first sample, so neither branch fires for it. With
                // pitches 60, 55 and 70, the bounds become 55 to 55 and then 55 to 70.
                if (pitch.toInt() < minPitch!!) {
                    minPitch = pitch.toInt()
                } else if (pitch.toInt() > maxPitch!!) {
                    maxPitch = pitch.toInt()
                }
                val range = TessituraCalculator.rangeOf(Pair(minPitch!!, maxPitch!!))
                val note = TessituraCalculator.noteOf(pitch.toInt())
                // A sample is shown only when both calculator lookups give a value. Otherwise the
                // last published state stays.
                if (range != null && note != null) {
                    mutableState.value = UiState.ResultState(
                        TessituraAnalysis(range.first, range.second, note, minPitch!!, maxPitch!!, pitch.toInt(), pitch)
                    )
                }
            }
        }
    }

    override fun onCleared() {
        waitingMusicManager.release()
    }

    internal sealed class UiState {
        object IdleState : UiState()
        class ResultState(
            val analysis: TessituraAnalysis? = null
        ) : UiState()

        class RangeState(
            val minPitch: Int,
            val maxPitch: Int
        ) : UiState()
    }
}
