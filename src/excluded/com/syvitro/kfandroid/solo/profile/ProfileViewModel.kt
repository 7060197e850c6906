/*
 * ProfileViewModel keeps a ProfileUiState in step with the soloist profile repository. On creation
 * it sets an empty, idle state, then launches two collectors in viewModelScope: one fetches the
 * profile each time the session reports a new non-null role, and the other copies each value from
 * the repository's state into the UI state. refresh(role) performs an explicit fetch, setting
 * isLoading and, on failure, a localized message, while the profile itself reaches the UI only
 * through the state collector.
 */
package com.syvitro.kfandroid.solo.profile

import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.solo.data.SoloProfileRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.LogSetup
import unnamed.ProfileUiState
import unnamed.UiStateViewModel
import java.io.IOException

/**
 * Soloist profile state and refresh. Mirrors the repository's profile into the UI state
 * and surfaces a localized alert when a refresh fails.
 */
class ProfileViewModel(
    private val session: SessionManager,
    private val profileRepository: SoloProfileRepositoryImpl,
) : UiStateViewModel<ProfileUiState>(null) {

    init {
        // Starts with no profile, not loading and no message, before either collector runs.
        uiStateProvider.updateState(ProfileUiState(profile = null, isLoading = false, message = null))

        // Fetch the profile whenever a new role becomes known.
        viewModelScope.launch {
            // Nulls are dropped before distinctUntilChanged, so a role sequence A, null, A fetches
            // only once.
            session.sessionHolder
                .map { it?.roleAware?.role }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { role ->
                    try {
                        profileRepository.fetch(role)
                    } catch (e: IOException) {
                        // Network failures here are only logged, and no message or loading flag is
                        // set.
                        LogSetup.tree.error(e, "ProfileViewModel role fetch failed (network)")
                    }
                }
        }

        viewModelScope.launch {
            profileRepository.state.collect { data ->
                uiStateProvider.updateData { it.copy(profile = data) }
            }
        }
    }

    suspend fun refresh(role: Int) {
        uiStateProvider.updateData { it.copy(isLoading = true, message = null) }

        // Cancellation caught by runCatching here is rethrown rather than shown as an alert.
        val result = runCatching { profileRepository.fetch(role) }
        // Rethrowing cancellation lets the caller's coroutine stop instead of showing an alert.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        if (result.isSuccess) {
            uiStateProvider.updateData { it.copy(isLoading = false, message = null) }
        }
        // An IOException selects the unreachable message, and any other throwable selects the
        // generic one.
        result.onFailure { e ->
            val isNetwork = e is IOException
            LogSetup.tree.error(e, "ProfileViewModel.refresh failed" + if (isNetwork) " (network)" else "")
            uiStateProvider.updateData {
                it.copy(
                    isLoading = false,
                    message = TextFormatUI.Resource(
                        if (isNetwork) R.string.apps_alert_unreachable_message
                        else R.string.apps_alert_generic_error_message,
                    ),
                )
            }
        }
    }
}
