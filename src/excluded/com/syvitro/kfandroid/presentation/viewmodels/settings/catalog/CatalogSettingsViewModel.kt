/*
 * Holds the catalog settings toggles as state flows, fills them from the profile and subscription
 * streams, and writes user changes back to the profile. Two coroutines started in init keep the
 * flows in step with ProfileManager.profile and SessionManager.subscriptionInfo while
 * viewModelScope lives. Each update method sets its flow first, then calls updateProfileField in a
 * coroutine and sets the flow to the opposite value if that call throws. An OfflineException is
 * also sent to errorEvents, while other exceptions are only logged.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.catalog

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.profile.UserProfileFieds
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import events.UiEvent
import events.UiMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import tracking.AnalyticsTracker

class CatalogSettingsViewModel(
    val profileManager: ProfileManager, val sessionManager: SessionManager,
    val uiEvents: AnalyticsTracker
) : BaseViewModel() {

    /**
     * True only when the subscription level is PRO; stays false until subscriptionInfo emits a
     * non-null value.
     */
    val isProSubscription = MutableStateFlow(false)
    val ageLimit = MutableStateFlow(false)
    val parentalControl = MutableStateFlow(false)
    val extendedCatalog = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            profileManager.profile.collect { profile ->
                profile?.let {
                    ageLimit.value = profile.ageLimit
                    parentalControl.value = profile.parentalControl
                    extendedCatalog.value = profile.extendedCatalog
                }
            }
        }
        viewModelScope.launch {
            sessionManager.subscriptionInfo.collect { info ->
                info?.let {
                    isProSubscription.value = info.subscriptionLevel == SubscriptionLevel.PRO
                }
            }
        }
    }

    /**
     * The flow changes before the profile call, so the toggle responds at once; a failure flips it
     * back, e.g. requesting true ends at false.
     */
    fun updateExtendedCatalog(value: Boolean) {
        extendedCatalog.value = value
        viewModelScope.launch {
            try {
                profileManager.updateProfileField(UserProfileFieds.extended_catalog, value)
            } catch (e: OfflineException) {
                extendedCatalog.value = !value
                errorEvents.send(e)
            } catch (e: Exception) {
                Logger.error("Extended catalog update error, reverting value $e")
                extendedCatalog.value = !value
            }
        }
    }

    fun updateParentalControl(value: Boolean) {
        // While the parental lock is on, the change is refused with a ParentalLockMessage error,
        // and neither the flow nor the profile field is touched.
        if (sessionManager.isParentalLocked()) {
            uiEvents.send(UiEvent.ShowError(UiMessage.ParentalLockMessage))
            return
        }

        val previousValue = !value

        if (!sessionManager.isParentalLocked()) {
            parentalControl.value = value
            viewModelScope.launch {
                try {
                    profileManager.updateProfileField(UserProfileFieds.parental_control, value)
                } catch (e: OfflineException) {
                    parentalControl.value = previousValue
                    errorEvents.send(e)
                } catch (e: Exception) {
                    Logger.error("Parental control update error, reverting value $e")
                    parentalControl.value = previousValue
                }
            }
        }
    }

}
