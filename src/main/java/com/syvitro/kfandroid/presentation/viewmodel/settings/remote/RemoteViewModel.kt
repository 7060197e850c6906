/*
 * Holds one RemoteState for the remote settings screen in a ViewStateContainer tied to the
 * SavedStateHandle. Six coroutines in viewModelScope each copy one source flow into one or two
 * fields, so fields change independently and the newest emission wins for its own field. The user
 * actions write to the same container: the permanent-URL toggle updates at once and reverts if the
 * profile update fails, the remote switch also saves the setting and starts or stops the session,
 * and retry asks for reconnection.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.remote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfileField
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.utils.ViewStateContainer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Encapsulates the Remote/Mobile app settings: reactive state aggregation from
 * [RemoteManager], [ProfileManager], and [SessionManager], along with
 * the permanent-URL toggle action.
 */
internal class RemoteViewModel(
    savedStateHandle: SavedStateHandle,
    network: NetworkStateMonitor,
    private val remoteRepository: RemoteManager,
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileManager,
) : ViewModel() {

    @Parcelize
    internal data class RemoteState(
        val state: ContentState,
        val remoteSession: String?,
        val remoteEnabled: Boolean,
        val showQrCode: Boolean,
        val isPro: Boolean,
        val isFree: Boolean,
        val permanentUrl: Boolean,
        val connectedUsers: Int,
        val isOffline: Boolean,
        val isPermanentRemoteFeatureVisible: Boolean,
        val lastRemoteErrorMessage: String?,
    ) : AbstractViewState(state)

    /**
     * Starts in Loading with the stored remote setting, every other flag false and zero users. None
     * of the collectors change state, so it stays Loading.
     */
    val state: ViewStateContainer<RemoteState, Any> = ViewStateContainer(
        RemoteState(ContentState.Loading, null, remoteRepository.settingsStore.isRemoteEnabled, false, false, false, false, 0, false, false, null),
        savedStateHandle, viewModelScope,
    )

    init {
        viewModelScope.launch {
            // isOffline is true only when connected equals false.
            network.connected.collect { connected ->
                state.updateState { it.copy(isOffline = connected == false) }
            }
        }
        viewModelScope.launch {
            // Only the count is kept, so a users collection of size 3 sets connectedUsers to 3.
            remoteRepository.usersState
                .map { it.size }
                .collect { count ->
                    state.updateState { it.copy(connectedUsers = count) }
                }
        }
        viewModelScope.launch {
            // Only the session's address is kept; a null session has none. remoteEnabled stays
            // the stored setting.
            remoteRepository.remoteDisplay.collect { session ->
                state.updateState { it.copy(remoteSession = session?.address) }
            }
        }
        viewModelScope.launch {
            // A null profile, or a flag other than true, gives permanentUrl = false.
            profileRepository.userProfileFlow.collect { profile ->
                state.updateState { it.copy(permanentUrl = profile?.hasPermanentRemote == true) }
            }
        }
        viewModelScope.launch {
            // A null session counts as not a subscriber, giving isPro = false and isFree = true.
            sessionManager.sessionFlow.map { it?.isSubscriber == true }.collect { isPro ->
                state.updateState { it.copy(isPro = isPro, isFree = !isPro) }
            }
        }
        viewModelScope.launch {
            // Each emission replaces the stored message, so a later null would clear it.
            remoteRepository.status.collect { message ->
                state.updateState { it.copy(lastRemoteErrorMessage = message) }
            }
        }
    }

    fun enablePermanentUrl(enabled: Boolean) {
        // Read before the update below, so a revert restores the value from before this call. The
        // profile collector can still overwrite this field afterwards.
        val previous = state.stateFlow.value.permanentUrl
        state.updateState { it.copy(permanentUrl = enabled) }
        viewModelScope.launch {
            try {
                // Runs after the state has already changed, so the screen shows the new value
                // while the call is pending.
                profileRepository.updateBooleanProfileField(UserProfileField.permanent_remote, enabled)
            } catch (e: Exception) {
                // Only Exception subclasses are caught here.
                Timber.e(e, "Failed to update permanent remote setting")
                // Revert the toggle when the profile update fails
                state.updateState { it.copy(permanentUrl = previous) }
            }
        }
    }

    fun onRetry() {
        viewModelScope.launch {
            // Launched without waiting, so onRetry returns before any reconnection happens.
            remoteRepository.launchReconnectionJob()
        }
    }

    /**
     * Stores whether the remote control is on, then starts or stops the remote session to match.
     */
    fun enableRemote(enabled: Boolean) {
        // No collector writes remoteEnabled, so this call and the stored initial value are its
        // only sources.
        state.updateState { it.copy(remoteEnabled = enabled) }
        remoteRepository.settingsStore.remoteEnabled.set(enabled)
        // Runs after the setting is saved, so the stored flag already matches when the session
        // starts or stops.
        if (enabled) remoteRepository.forceStartRemote() else remoteRepository.stopRemote()
    }
}
