package com.syvitro.kfandroid.presentation.utils

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Holds a view state that survives process death through the SavedStateHandle, plus a one-shot
 * event stream; the state is written back whenever it changes and when the scope's job completes.
 */
class ViewStateContainer<T: AbstractViewState, SE>(
    initialState: T,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope
) {
    // Restores the saved state if there is one, else starts from the given state
    private val mutableState = MutableStateFlow(savedStateHandle.get<T>(SAVED_STATE_KEY) ?: initialState)

    val stateFlow: StateFlow<T> = mutableState

    /**
     * One extra buffer slot with DROP_OLDEST means emitting never suspends, but with no collector
     * a burst keeps only the newest event.
     */
    private val mutableEvents = MutableSharedFlow<SE>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<SE> = mutableEvents

    /**
     * Replaces the state with the one [transform] makes from the current state.
     */
    fun updateState(transform: (T) -> T) {
        mutableState.update(transform)
    }

    /**
     * Sends a one-shot event to the collectors of [events].
     */
    suspend fun sendEvent(event: SE) {
        mutableEvents.emit(event)
    }

    init {
        Logger.debug("Init viewStateContainer")

        // Writes each new state to the SavedStateHandle so it is there if the process is killed
        scope.launch {
            mutableState.collect { state ->
                savedStateHandle[SAVED_STATE_KEY] = state as Parcelable
            }
        }

        // Saves the current state once the scope's job completes
        scope.coroutineContext.job.invokeOnCompletion {
            Logger.debug("Saving state for ViewStateContainer $this")
            // The cast fails at runtime unless the concrete state type is Parcelable; T only
            // bounds it to AbstractViewState.
            savedStateHandle[SAVED_STATE_KEY] = mutableState.value as Parcelable
        }
    }

    companion object {
        const val SAVED_STATE_KEY = "state_key"

        /**
         * Binds the saved state to the ViewModel's lifecycle, so the state is saved when
         * viewModelScope is cancelled in onCleared.
         */
        fun<S: AbstractViewState, E> create(viewModel: ViewModel, initialState: S, savedStateHandle: SavedStateHandle) =
            ViewStateContainer<S, E>(initialState, savedStateHandle, viewModel.viewModelScope)
    }
}
