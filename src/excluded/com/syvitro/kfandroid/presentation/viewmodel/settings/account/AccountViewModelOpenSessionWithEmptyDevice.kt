package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import com.syvitro.kfandroid.core.network.OfflineException
import unnamed.Logger
import unnamed.NetworkErrorMessage
import unnamed.NewOfflineSnackbarMessage
import unnamed.OfflineErrorMessage

/**
 * The loading flag is cleared in finally, whatever the outcome or failure.
 */
private suspend fun AccountViewModel.openSessionWithEmptyDeviceBody() {
        try {
            isLoading.value = true
            // Only the device is passed explicitly; the other arguments keep their defaults
            sessionManager.openSession(device = null)
        } catch (e: OfflineException) {
            // Offline errors become a snackbar message; other failures are only logged.
            NewOfflineSnackbarMessage(
                if (e.offline) OfflineErrorMessage
                else NetworkErrorMessage
            ).also { preferences.show(it) }
        } catch (e: Exception) {
            Logger.shared.error(e, "Login error : " + e.cause)
        } finally {
            isLoading.value = false
        }
    }
