/*
 * Backs the remote-control settings screen by seeding state flows from the cached link and stored
 * preferences, then keeping the permanent-remote switch and the Pro flag in step with the profile
 * and subscription streams collected in init. Turning the permanent URL on or off requires the Pro
 * flag. The new value is shown at once, written to the profile, and rolled back if the write
 * throws.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.remote

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ce.UiError
import ce.UiEvent
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfileFieds
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import wj.AnalyticsTracker

class RemoteViewModel(
    private val remoteManager: RemoteManager,
    private val preferences: AppPreferences,
    private val sessionManager: SessionManager,
    private val profileManager: ProfileManager,
    connectivityManager: ConnectivityManager,
    private val messenger: AnalyticsTracker
) : ViewModel() {

    val serverUrl = MutableStateFlow(remoteManager.linkStore.cachedLink)
    val permanentUrl = MutableStateFlow(preferences.permanentRemoteServer)
    /**
     * Starts false until the subscription stream emits, so the toggle is refused until the first
     * non-null subscription arrives.
     */
    val proSubscription = MutableStateFlow(false)
    val permanentUrlChecked = MutableStateFlow(preferences.bPermanentRemote)
    val connectionStatus = remoteManager.connectionStatus
    /**
     * Emits only the count of connected remote devices, not the devices themselves.
     */
    val remoteDevices = remoteManager.connectedRemoteDevices.map { it.size }
    val connectivity = connectivityManager.connectivityState

    init {
        viewModelScope.launch {
            profileManager.profile.collect {
                // Null profiles are ignored, so the last value stays in place, starting with the
                // stored preference.
                if (it != null) permanentUrlChecked.value = it.permanentRemote
            }
        }
        viewModelScope.launch {
            sessionManager.subscription.collect {
                if (it != null) proSubscription.value = it.subscriptionLevel == SubscriptionLevel.PRO
            }
        }
    }

    fun onPermanentUrlChecked(checked: Boolean) {
        // A non-Pro user gets an error event and the switch state is left unchanged.
        if (!proSubscription.value) {
            messenger.logEvent(UiEvent.Error(UiError.ProRequired))
            return
        }
        permanentUrlChecked.value = checked
        viewModelScope.launch {
            try {
                profileManager.updateField(UserProfileFieds.permanent_remote, checked)
            } catch (e: Exception) {
                Log.e("RemoteViewModel", "Failed to update permanent remote setting", e)
                // Revert the switch if the profile update fails
                permanentUrlChecked.value = !checked
            }
        }
    }
}
