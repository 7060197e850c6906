/*
 * Advances playback and retries a session login for a chosen device, each in a coroutine launched
 * in the view model scope, which ends when the view model is cleared.
 */
package com.syvitro.kfandroid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.player.PlayerManagerImpl
import kotlinx.coroutines.launch
import timber.log.Timber

class TVBaseViewModel(
    private val player: PlayerManagerImpl,
    private val session: SessionManager
) : ViewModel() {
    fun playNext() {
        viewModelScope.launch {
            player.playNext()
        }
    }

    fun retryLoginWithSelectedDevice(username: String, password: String, device: Device) {
        viewModelScope.launch {
            try {
                // Only the device id is passed on; a failure is logged and the caller gets no
                // result or signal.
                session.openSession(username, password, device.id)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
