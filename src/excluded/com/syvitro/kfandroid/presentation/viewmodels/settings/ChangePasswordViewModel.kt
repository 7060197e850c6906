/*
 * Runs a password change in the view model's coroutine scope and reports progress through a
 * nullable state flow. The flow starts as null and becomes Loading when a call begins. It then
 * ends as Success(true) once the profile manager's update returns and the analytics event is sent,
 * or as Error holding any exception thrown along the way.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.profile.ProfileManager
import common.TrackingAction
import common.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import resource.Resource

class ChangePasswordViewModel(
    private val profileManager: ProfileManager,
    private val messenger: AnalyticsTracker,
) : ViewModel() {
    private val mutableState = MutableStateFlow<Resource<Boolean>?>(null)
    val state = mutableState

    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
    ) {
        Logger.log("Updating password")
        viewModelScope.launch {
            mutableState.value = Resource.Loading()
            try {
                profileManager.updatePassword(oldPassword, newPassword, confirmPassword)
                // The event is tracked only after the update returns without throwing, so a failed
                // change is never recorded.
                messenger.track(TrackingEvent(action = TrackingAction.PasswordUpdated))
                mutableState.value = Resource.Success(true)
            } catch (e: Exception) {
                mutableState.value = Resource.Error(e)
            }
        }
    }
}
