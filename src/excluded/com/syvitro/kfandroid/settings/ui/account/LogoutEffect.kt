/*
 * Turns the delete-account view model's logout states into UI. While logout runs, it sets the
 * shared isLoggingOut flag. On failure it shows a retry dialog that calls logout again, and on
 * success it shows a dialog whose dismissal tells the listener the user is logged out. The flag is
 * cleared right after either dialog is shown.
 */
package com.syvitro.kfandroid.settings.ui.account

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel
import unnamed.LogoutListener

internal suspend fun logoutEffect(
    viewModel: DeleteAccountViewModel,
    context: Context,
    fragmentManager: FragmentManager,
    logoutListener: LogoutListener,
    isLoggingOut: MutableState<Boolean>,
) {
    // collect returns only when the flow completes or the calling coroutine is cancelled, so
    // dialogs keep appearing for each new state until then.
    viewModel.state().flow.collect { state ->
        when (state) {
            is DeleteAccountState.AttemptingLogout -> isLoggingOut.value = true
            is DeleteAccountState.UserLogoutFailed -> {
                RetryDialog(
                    context = context,
                    text = context.getString(R.string.dialog_error_logout_failed),
                    buttonText = context.getString(R.string.dialog_retry_logout_text),
                ) {
                    viewModel.logout()
                }.show(fragmentManager, "retry_logout")
                // Cleared so the flag no longer reads as in progress while the retry dialog waits
                // for the user.
                isLoggingOut.value = false
            }
            is DeleteAccountState.UserLoggedOut -> {
                SuccessDialog(
                    context = context,
                    text = context.getString(R.string.success_logout_text),
                    onDismissCallback = logoutListener::onLoggedOut,
                ).show(fragmentManager, "logout_success")
                isLoggingOut.value = false
            }
        }
    }
}
