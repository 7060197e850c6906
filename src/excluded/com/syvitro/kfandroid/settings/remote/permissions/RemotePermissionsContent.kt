/*
 * Renders the remote permissions screen from the view model's permission state and routes each
 * toggle. Below PRO, a toggle only posts a paywall dialog. At PRO, it grants or revokes through
 * the controller, pairing viewQueue with manageQueue so this handler never leaves manageQueue
 * granted without viewQueue. After each PRO change, the state is reloaded from currentPermissions.
 */
package com.syvitro.kfandroid.settings.remote.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import dialogs.DialogRequest
import dialogs.PermissionsPaywallDialog
import org.koin.androidx.compose.koinViewModel
import viewmodels.RemotePermissionsViewModel

/** Content of the remote permissions screen: the permission list and its toggle handling. */
internal val RemotePermissionsContent: @Composable () -> Unit = {
    val viewModel = koinViewModel<RemotePermissionsViewModel>()
    val permissions by viewModel.state.collectAsState()
    RemotePermissionsList(permissions) { permission, checked ->
        val sessionManager = viewModel.sessionManager
        // The dialog flag is true only at NONE, so any other non-PRO level passes false; the state
        // is not updated on this path, so it keeps its old values.
        if (sessionManager.level() != SubscriptionLevel.PRO) {
            // Only PRO users may change permissions; others get the paywall.
            viewModel.events.post(
                DialogRequest(PermissionsPaywallDialog(sessionManager.level() == SubscriptionLevel.NONE)),
            )
        } else {
            val controller = viewModel.controller
            if (checked) {
                when (permission) {
                    // Managing the queue implies viewing it.
                    Permission.manageQueue -> {
                        controller.grant(
                            Permission.manageQueue,
                            Permission.viewQueue,
                        )
                    }

                    else -> {
                        controller.grant(permission)
                    }
                }
            } else {
                // Revoking manageQueue alone leaves viewQueue granted.
                when (permission) {
                    // Without viewing the queue it cannot be managed either.
                    Permission.viewQueue -> {
                        controller.revoke(
                            Permission.viewQueue,
                            Permission.manageQueue,
                        )
                    }

                    else -> {
                        controller.revoke(permission)
                    }
                }
            }
            // Reading the result back from the view model, rather than flipping only the toggled
            // item, also shows paired changes: unchecking viewQueue clears both rows.
            viewModel.state.value = viewModel.currentPermissions()
        }
    }
}
