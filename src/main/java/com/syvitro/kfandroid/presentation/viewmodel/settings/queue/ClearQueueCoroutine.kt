/*
 * Clears the queue through the view model's queue manager. If that call throws, it logs the error
 * and sends a ShowDialog side effect on the event channel. A successful clear sends nothing.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.network.OfflineException
import timber.log.Timber
import unnamed.AlertMessage
import unnamed.ShowDialog

internal class ClearQueueCoroutine(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        // runCatching turns anything clearQueue throws into a value, so the error is handled here
        // and does not fail the launched coroutine.
        val throwable = kotlin.runCatching<Unit> {
            this@ClearQueueCoroutine.viewModel.queueManager.clearQueue()
        }.exceptionOrNull()
        if (throwable != null) {
            Timber.d("Clear queue error : $throwable")
            this@ClearQueueCoroutine.viewModel.eventChannel.sendSideEffect(
                ShowDialog(
                    dialogUI = if (throwable is OfflineException) {
                        AlertMessage(
                            titleId = R.string.apps_alert_unreachable_title,
                            messageId = R.string.apps_alert_unreachable_message
                        )
                    } else {
                        AlertMessage(
                            titleId = R.string.apps_alert_generic_error_title,
                            messageId = R.string.apps_alert_generic_error_message
                        )
                    }
                )
            )
        }
    }
}
