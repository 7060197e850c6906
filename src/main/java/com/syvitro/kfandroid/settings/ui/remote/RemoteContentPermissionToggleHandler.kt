/*
 * Handles a content-permission toggle by deriving a subscription level from the session's flags.
 * Below PRO, it emits an upgrade request that carries the current level and PRO as the required
 * level. Otherwise it adds or removes the content permission through the remote repository.
 */
package com.syvitro.kfandroid.settings.ui.remote

import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteContentPermissionsViewModel
import unnamed.EventWrapper
import unnamed.PermissionUpgradeRequest
import unnamed.ToggleContentPermission

internal class RemoteContentPermissionToggleHandler(
    private val viewModel: RemoteContentPermissionsViewModel
) : (ToggleContentPermission) -> Unit {
    override fun invoke(toggle: ToggleContentPermission) {
        val permission = toggle.permission
        val enabled = toggle.enabled

        val session = viewModel.sessionManager.getSession()
        // Flags are checked top down, so a verified session maps to BUSINESS even if it is also a
        // subscriber. A null session or one with no flag set maps to NONE.
        val level = when {
            session == null -> SubscriptionLevel.NONE
            session.isVerified -> SubscriptionLevel.BUSINESS
            session.isSubscriber -> SubscriptionLevel.PRO
            session.isPlanOne -> SubscriptionLevel.PREMIUM
            else -> SubscriptionLevel.NONE
        }

        if (level.ordinal < SubscriptionLevel.PRO.ordinal) {
            viewModel.eventChannel.emit(
                EventWrapper(
                    data = PermissionUpgradeRequest(
                        subscriptionLevel = level,
                        requestedLevel = SubscriptionLevel.PRO
                    )
                )
            )
        } else {
            // Inverts the flag: enabled false adds the permission, and enabled true removes it.
            if (!enabled) {
                viewModel.remoteRepository.addContentPermissions(permission)
            } else {
                viewModel.remoteRepository.removeContentPermissions(permission)
            }
        }
    }
}
