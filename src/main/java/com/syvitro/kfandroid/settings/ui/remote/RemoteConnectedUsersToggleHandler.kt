/*
 * Handles a tap on a connected user. At PRO level or higher, it sends the user with its enabled
 * flag inverted to the remote manager. Below that level, it emits an upgrade request event
 * instead.
 */
package com.syvitro.kfandroid.settings.ui.remote

import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import unnamed.ConnectedUserItem
import unnamed.ConnectedUsersUpgradeRequest
import unnamed.EventWrapper
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteConnectedUsersViewModel
import session.subscriptionLevel

internal class RemoteConnectedUsersToggleHandler(
    private val viewModel: RemoteConnectedUsersViewModel
) : (ConnectedUserItem) -> Unit {
    override fun invoke(item: ConnectedUserItem) {
        val session = viewModel.sessionManager.getSession()
        // A missing session is treated as SubscriptionLevel.NONE.
        val level = session?.subscriptionLevel() ?: SubscriptionLevel.NONE
        // Compares by declaration order in SubscriptionLevel, so PRO and every level declared
        // after it take the update branch.
        if (level.ordinal >= SubscriptionLevel.PRO.ordinal) {
            viewModel.remoteManager.update(
                RemoteConnectedUserUpdate(
                    user = item,
                    enabled = !item.enabled
                )
            )
        } else {
            // Reads the session again to set isPremium, which is true when the level is PREMIUM or
            // declared after it.
            viewModel.eventEmitter.emit(
                EventWrapper(
                    data = ConnectedUsersUpgradeRequest(
                        isPremium = (viewModel.sessionManager.getSession()?.subscriptionLevel() ?: SubscriptionLevel.NONE).ordinal >=
                            SubscriptionLevel.PREMIUM.ordinal
                    )
                )
            )
        }
    }
}
