package com.syvitro.kfandroid.presentation.viewmodel.settings.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfileField
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Encapsulates the Remote/Mobile app settings: reactive state aggregation from
 * [RemoteContentPermissionsViewModel], [ProfileManager], and [SessionManager], along with
 * the permanent-URL toggle action.
 */
internal class RemoteViewModel(
    network: NetworkStateMonitor,
    private val remoteRepository: RemoteContentPermissionsViewModel,
    private val sessionManager: SessionManager,
    private val profileRepository: ProfileManager,
) : ViewModel() {

    @Parcelize
    internal data class RemoteState(
        override val state: ContentState,
        val remoteSession: RemoteSession?,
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
     * Starts in Loading with every flag false and zero users. None of the collectors change state,
     * so it stays Loading.
     */
    val state: ViewModelState<RemoteState> = ViewModelState(
        RemoteState(ContentState.Loading, null, false, false, false, false, false, 0, false, false, null),
    )

    /**
     * Each source is collected in its own coroutine and writes only its own fields. Every write
     * copies the current value, so updates arriving from different sources keep each other's
     * fields.
     */
    init {
        viewModelScope.launch {
            network.isConnected.collect { connected ->
                state.set(state.stateFlow.value.copy(isOffline = !connected))
            }
        }
        viewModelScope.launch {
            // Only the number of connected users is kept, not their identities.
            remoteRepository.connectedUsers
                .map { it.size }
                .collect { count ->
                    state.set(state.stateFlow.value.copy(connectedUsers = count))
                }
        }
        viewModelScope.launch {
            // remoteEnabled is derived only from whether a session exists. A null session means
            // the remote is disabled.
            remoteRepository.remoteSession.collect { session ->
                state.set(state.stateFlow.value.copy(remoteSession = session, remoteEnabled = session != null))
            }
        }
        viewModelScope.launch {
            profileRepository.profile.collect { profile ->
                state.set(state.stateFlow.value.copy(permanentUrl = profile.permanentRemote))
            }
        }
        viewModelScope.launch {
            // isFree is always the inverse of isPro, so the two never disagree.
            sessionManager.isProUser.collect { isPro ->
                state.set(state.stateFlow.value.copy(isPro = isPro, isFree = !isPro))
            }
        }
        viewModelScope.launch {
            remoteRepository.lastErrorMessage.collect { message ->
                state.set(state.stateFlow.value.copy(lastRemoteErrorMessage = message))
            }
        }
    }

    /**
     * Applies the toggle optimistically before the profile update finishes. If the update throws,
     * the value captured beforehand is restored. A later toggle can overwrite this revert, because
     * each call captures its own previous value.
     */
    fun enablePermanentUrl(enabled: Boolean) {
        val previous = state.stateFlow.value.permanentUrl
        state.set(state.stateFlow.value.copy(permanentUrl = enabled))
        // The update runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
        // caught Exception includes CancellationException, so cancellation also triggers the
        // revert path.
        viewModelScope.launch {
            try {
                profileRepository.updateField(UserProfileField.permanent_remote, enabled)
            } catch (e: Exception) {
                // Revert the toggle when the profile update fails
                state.set(state.stateFlow.value.copy(permanentUrl = previous))
            }
        }
    }

    fun onRetry() {
        viewModelScope.launch {
            remoteRepository.retry()
        }
    }
}
