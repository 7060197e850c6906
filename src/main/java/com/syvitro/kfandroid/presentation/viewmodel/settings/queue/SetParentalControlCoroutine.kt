/*
 * Applies a parental control choice. The requested value goes out on pendingDialog at once, and
 * then the profile field is written. On failure the pending value is withdrawn and an alert
 * explains whether the network was unreachable or something else failed.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.profile.UserProfileField
import timber.log.Timber
import unnamed.AlertMessage
import unnamed.ShowDialog

internal class SetParentalControlCoroutine(
    private val viewModel: QueueSettingsViewModel,
    private val enabled: Boolean
) {
    // Emits the requested value first, then updates the profile; on failure clears it and shows an alert.
    suspend fun run() {
        val viewModel = this.viewModel
        val enabled = this.enabled

        // Emitting before the update lets the combined settings show the requested value while the
        // profile call is still running.
        viewModel.pendingDialog.emit(enabled)
        val throwable = kotlin.runCatching<Unit> {
            viewModel.profile.updateBooleanProfileField(UserProfileField.parental_control, enabled)
            // Explicit items are removed only when enabling. A throw from either call leads to the
            // same revert and alert path.
            if (enabled) {
                viewModel.queueManager.removeExplicitSongsAndQuiz()
            }
        }.exceptionOrNull() ?: return

        // Clear the pending value when the update fails.
        viewModel.pendingDialog.emit(null)
        val dialog = if (throwable is OfflineException) {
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
        viewModel.eventChannel.sendSideEffect(ShowDialog(dialog))

        // Only Exception subclasses are logged. Other throwables still get the dialog above but no
        // log line.
        if (throwable is OfflineException) {
            Timber.d("Parental control update - no network, reverting value $throwable")
        } else if (throwable is Exception) {
            Timber.d("Parental control update - error, reverting value $throwable")
        }
    }
}
