/*
 * Handles a remote permission toggle. The session's flags give a subscription level, and below PRO
 * an upgrade request event is emitted. Otherwise the permission is either added, or removed
 * together with its sub-permissions, through the remote repository.
 */
package com.syvitro.kfandroid.settings.ui.remote

import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemotePermissionsViewModel
import unnamed.EventWrapper
import unnamed.PermissionUpgradeRequest
import unnamed.TogglePermission

internal class RemotePermissionToggleHandler(
    private val viewModel: RemotePermissionsViewModel
) : (TogglePermission) -> Unit {
    override fun invoke(toggle: TogglePermission) {
        val permission = toggle.permission
        val enabled = toggle.enabled

        val session = viewModel.sessionManager.getSession()
        // Checks run top down, so isVerified wins over isSubscriber and isPlanOne; for example, a
        // verified subscriber is BUSINESS. A null session maps to NONE.
        val level = when {
            session == null -> SubscriptionLevel.NONE
            session.isVerified -> SubscriptionLevel.BUSINESS
            session.isSubscriber -> SubscriptionLevel.PRO
            session.isPlanOne -> SubscriptionLevel.PREMIUM
            else -> SubscriptionLevel.NONE
        }

        // Compares by declaration order in SubscriptionLevel, so levels declared before PRO get
        // only the upgrade request and leave the repository untouched.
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
            // Inverts the flag: enabled false adds just this one permission, with no
            // sub-permissions.
            if (!enabled) {
                viewModel.remoteRepository.addPermissions(permission)
            } else {
                // Removing a permission also removes the permissions nested under it.
                val subCodes = Permission.entries.filter { it.subPermissionOf == permission }
                // Only direct children match. For example, if two entries name this permission as
                // subPermissionOf, three codes go in one call with the parent first.
                viewModel.remoteRepository.removePermissions(*(listOf(permission) + subCodes).toTypedArray())
            }
        }
    }
}
