package com.syvitro.kfandroid.settings.remote.users

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import dialogs.DialogRequest
import dialogs.UsersPaywallDialog
import org.koin.androidx.compose.koinViewModel
import viewmodels.RemoteUserViewModel

/** Content of the remote users screen: the user list, themed, with authorization toggling. */
internal val RemoteUserContent: @Composable () -> Unit = {
    val viewModel = koinViewModel<RemoteUserViewModel>()
    val users by viewModel.users.collectAsState(emptyList())
    MdcTheme {
        RemoteUserList(users) { user ->
            val sessionManager = viewModel.sessionManager
            // The paywall flag compares with PREMIUM by ordering, so it is true for every level
            // below PREMIUM, not only NONE.
            if (sessionManager.level() != SubscriptionLevel.PRO) {
                // Only PRO users may authorize remote users; others get the paywall.
                viewModel.events.post(
                    DialogRequest(UsersPaywallDialog(sessionManager.level() < SubscriptionLevel.PREMIUM)),
                )
            } else {
                // The toggle flips the user's current authorized flag, so a tap authorizes an
                // unauthorized user and revokes an authorized one.
                viewModel.controller.authorize(user, !user.authorized)
            }
        }
    }
}
