/*
 * A state reducer that returns a copy of the given state whose connectedUsers is the list's size,
 * so a list of three users gives 3.
 */
package com.syvitro.kfandroid.presentation.viewmodels.onboarding.remote

class ConnectedUsersUpdate(private val users: List<*>) : (RemoteOnboardingState) -> RemoteOnboardingState {
    override fun invoke(state: RemoteOnboardingState) = state.copy(connectedUsers = users.size)
}
