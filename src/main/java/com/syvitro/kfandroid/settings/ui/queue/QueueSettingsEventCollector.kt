package com.syvitro.kfandroid.settings.ui.queue

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.dialog.EditTextDialog
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.ui.KFDialog
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ParentalControlPasswordPrompt
import unnamed.ParentalControlOffEffect
import unnamed.ShowDialog
import unnamed.md5

/**
 * Shows what the queue settings page asks for, as case 2 of the waiting unnamed/FlowCollectorAdapter
 * does: turning parental control off asks for the settings password (again, with the wrong-password
 * text, after a wrong one; the typed code's check is kind 24 of unnamed/MultiLambda), and a dialog
 * the view model asks for is shown with its confirm and cancel buttons.
 */
internal class QueueSettingsEventCollector(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val viewModel: QueueSettingsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            // The prompt: wrongPassword tells a wrong password was typed before.
            is ParentalControlPasswordPrompt -> EditTextDialog.newEditTextDialog(
                null,
                context.getString(R.string.kfm_alert_disable_parental_control_title),
                null,
                if (value.wrongPassword) context.getString(R.string.error_wrong_settings_password_desc) else null,
                context.getString(R.string.apps_password),
            ) { code ->
                // The typed code is encoded as the stored one is; a mismatch prompts again.
                if (TextUtils.equals(code.md5, viewModel.settings.savedCode())) {
                    viewModel.requestParentalControl(false)
                } else {
                    viewModel.eventChannel.sendSideEffect(ParentalControlPasswordPrompt(true))
                }
            }.show(fragmentManager, "confirm_password")

            // The prompt is asked for without the wrong-password text.
            ParentalControlOffEffect -> viewModel.eventChannel.sendSideEffect(ParentalControlPasswordPrompt(false))

            is ShowDialog -> KFDialog.newKFDialog(
                context.getString(value.dialogUI.title),
                context.getString(value.dialogUI.description),
                context.getString(value.dialogUI.confirmLabel),
                context.getString(R.string.apps_cancel),
                value.dialogUI.callback,
            ).show(fragmentManager, "confirm_parental_control")

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
