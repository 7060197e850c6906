package com.syvitro.kfandroid.presentation.viewmodel

import com.syvitro.kfandroid.data.model.base.Device
import com.syvitro.kfandroid.player.PlayerManagerImpl
import timber.log.Timber

/**
 * The launch is cancelled with the view model, so a pending skip may not complete after it is
 * cleared; the cast throws if the player is any other implementation.
 */
suspend fun playNext(viewModel: TVBaseViewModel) {
    (viewModel.player as PlayerManagerImpl).playNext()
}

/**
 * Any exception from opening the session is logged only; the caller gets no result or error
 * signal.
 */
suspend fun retryLoginWithSelectedDevice(viewModel: TVBaseViewModel, username: String, password: String, device: Device) {
    try {
        viewModel.session.openSession(username, password, device.id)
    } catch (e: Exception) {
        Timber.e(e)
    }
}
