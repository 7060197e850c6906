package com.syvitro.kfandroid.presentation.usecase.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of [LogoutUseCase.execute]: runs the disconnect first, then hands control back to the
 * caller through the callback once it has finished or failed; a failure from the disconnect still
 * propagates (to the use case's error handler) after the callback runs.
 */
internal suspend fun LogoutUseCase.executeLogout(block: () -> Any?) {
    try {
        session.suspendingDisconnect(null) { }
    } finally {
        // The callback always runs on the main thread, even when the disconnect fails
        withContext(Dispatchers.Main.immediate) { block() }
    }
}
