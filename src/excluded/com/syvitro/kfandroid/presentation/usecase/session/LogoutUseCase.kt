package com.syvitro.kfandroid.presentation.usecase.session

import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the disconnect first, then hands control back to the caller through the callback once it
 * has finished or failed.
 */
class LogoutUseCase(private val session: SessionManager) {
    suspend fun execute(block: () -> Unit) {
        try {
            // A failure from the disconnect still propagates to the caller after the callback
            // runs.
            session.suspendingDisconnect(null) { }
        } finally {
            // The callback always runs on the main thread, even when the disconnect fails
            withContext(Dispatchers.Main.immediate) { block() }
        }
    }
}
