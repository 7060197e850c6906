/*
 * Opens a session with no device while the loading flag is raised, turning an offline failure into
 * an OfflineMessage event and only logging any other error.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import com.syvitro.kfandroid.core.network.OfflineException
import timber.log.Timber
import unnamed.OfflineMessage
import unnamed.OfflineStatus

internal suspend fun AccountViewModel.openSessionWithEmptyDeviceBody() {
        try {
            isLoading.value = true
            // Only the device is passed explicitly; the other arguments keep their defaults
            sessionManager.openSession(deviceId = null)
        } catch (e: OfflineException) {
            // The exception's offline flag picks OFF or ON for the emitted message.
            OfflineMessage(
                if (e.offline) OfflineStatus.ON
                else OfflineStatus.OFF
            ).also { eventEmitter.emit(it) }
        } catch (e: Exception) {
            Timber.e(e, "Login error : " + e.cause)
        } finally {
            // Runs in every outcome, so loading is cleared after errors too.
            isLoading.value = false
        }
    }
