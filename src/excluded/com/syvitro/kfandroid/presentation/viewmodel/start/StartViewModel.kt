/*
 * Decides which screen the app opens on and exposes that choice as a state flow, with start-up
 * failures in a nullable LiveData. Construction registers with the event bus and runs startApp,
 * which runs migrations and then the session start. A successful session start leaves the state at
 * LOADING. Only three things move it on through determineStartState: a failure while a session
 * exists, a game-mode preference event, or a session-files-ready event. determineStartState reads
 * the stored game mode, forcing party mode when selection is switched off, and maps it to a start
 * state.
 */
package com.syvitro.kfandroid.presentation.viewmodel.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_utils.migration.MigrationManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.GameMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import unnamed.AppSettings
import unnamed.FeatureFlags
import unnamed.PreferenceChangeEvent
import unnamed.SessionFilesReadyEvent

/**
 * Responsible for start-up tasks like migrating legacy data and starting the session.
 * Determine how the app starts.
 */
class StartViewModel(
    private val sessionRepository: SessionManager,
    private val dataMigration: MigrationManager,
    private val eventBus: EventBus,
    private val gameModeStore: AppSettings
): ViewModel() {

    /**
     * Starts at LOADING; startApp and retryLoginWithDeviceId put it back there, and only
     * determineStartState moves it to another value.
     */
    private val mutableState = MutableStateFlow(StartStateEnum.LOADING)
    val state = mutableState

    /**
     * Holds the last start-up failure, or null when there is none; startApp clears it on each run.
     */
    private val errorData = MutableLiveData<Exception?>()
    val errors = errorData

    /**
     * Registering before startApp means bus events posted while the start-up coroutine runs reach
     * this instance.
     */
    init {
        eventBus.register(this)
        startApp()
    }

    /**
     * Without unregistering, the bus would keep a reference to this cleared view model and go on
     * delivering events to it.
     */
    override fun onCleared() {
        eventBus.unregister(this)
    }

    /**
     * Maps the stored game mode to a start state: UNDEFINED gives CHOOSING_MODE, SOLO gives READY,
     * and any other mode gives ONBOARDING when needsSessionRefresh is true and READY otherwise.
     */
    private fun determineStartState() {
        // Party mode is enforced when the game mode cannot be chosen
        if (!FeatureFlags.isGameModeSelectionEnabled && gameModeStore.gameModeFlow.value != GameMode.PARTY) {
            // Example: with selection disabled and SOLO stored, the mode is rewritten to PARTY, so
            // the last branch applies instead of the SOLO one.
            gameModeStore.gameModeFlow.value = GameMode.PARTY
        }
        if (gameModeStore.gameModeFlow.value == GameMode.UNDEFINED) {
            mutableState.value = StartStateEnum.CHOOSING_MODE
        } else if (gameModeStore.gameModeFlow.value == GameMode.SOLO) {
            mutableState.value = StartStateEnum.READY
        } else {
            mutableState.value = if (sessionRepository.needsSessionRefresh()) StartStateEnum.ONBOARDING else StartStateEnum.READY
        }
    }

    /**
     * attempts is passed to openSession as reviveAttempts.
     */
    fun retryLoginWithDeviceId(attempts: Int) {
        // Unlike startApp, this leaves any earlier error in errors.
        mutableState.value = StartStateEnum.LOADING
        viewModelScope.launch {
            try {
                // Failures are logged and published as errors; otherwise the state stays LOADING
                // until an event calls determineStartState.
                sessionRepository.openSession(reviveAttempts = attempts)
            } catch (e: Exception) {
                Timber.w(e)
                errorData.value = e
            }
        }
    }

    fun startApp() {
        mutableState.value = StartStateEnum.LOADING
        errorData.value = null
        viewModelScope.launch {
            // Runs before sessionRepository.startApp in this coroutine and sits outside the try,
            // so an exception here is not handled by the catch below.
            dataMigration.launchMigrations()
            try {
                sessionRepository.startApp()
            } catch (e: Exception) {
                Timber.e(e)
                // A failure while a session exists does not count as an error: the start state is
                // decided from the stored mode instead.
                if (sessionRepository.getSession() != null) {
                    determineStartState()
                } else {
                    errorData.value = e
                }
            }
        }
    }

    enum class StartStateEnum {
        LOADING,
        CHOOSING_MODE,
        ONBOARDING,
        READY
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreferenceChanged(event: PreferenceChangeEvent) {
        // Any other preference change is ignored.
        if (event.name == "pref_game_mode") {
            determineStartState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionFilesReady(event: SessionFilesReadyEvent) {
        // Launching in viewModelScope means nothing runs once the view model is cleared.
        viewModelScope.launch {
            determineStartState()
        }
    }
}
