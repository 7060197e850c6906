/*
 * Drives the start screen. State begins at LOADING while a session restore runs in viewModelScope,
 * and a later SessionFilesReadyEvent from EventBus picks START or READY. The view model registers
 * with the bus when built and unregisters in onCleared.
 */
package com.syvitro.kfandroid.presentation.viewmodels.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ue.SessionFilesReadyEvent

class StartViewModel(
    private val session: SessionManager,
    private val eventBus: EventBus
) : ViewModel() {
    override fun onCleared() {
        eventBus.unregister(this)
    }

    enum class StartStateEnum { LOADING, START, READY }

    private val mutableState = MutableStateFlow(StartStateEnum.LOADING)
    val state: Flow<StartStateEnum> = mutableState

    private val mutableError = MutableLiveData<Exception>()
    val error: LiveData<Exception> = mutableError

    /**
     * Registering before start() lets onSessionFilesReady receive an event posted while the
     * restore is running.
     */
    init {
        eventBus.register(this)
        start()
    }

    /** Resets the state to loading and restores the session. */
    fun start() {
        mutableState.value = StartStateEnum.LOADING
        viewModelScope.launch {
            try {
                session.restoreSession()
            } catch (e: Exception) {
                if (session.currentUser() != null) {
                    mutableState.value = StartStateEnum.READY
                } else {
                    mutableError.value = e
                }
            }
        }
    }

    /**
     * MAIN delivers the event on the main thread, where the state flow is then set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionFilesReady(event: SessionFilesReadyEvent) {
        viewModelScope.launch {
            mutableState.value = if (session.canStart()) {
                StartStateEnum.START
            } else {
                StartStateEnum.READY
            }
        }
    }
}
