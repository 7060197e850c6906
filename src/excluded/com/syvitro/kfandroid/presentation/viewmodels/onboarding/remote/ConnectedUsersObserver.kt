/*
 * Suspends while collecting the view model's connectedUsers flow, passing each value to a
 * RemoteOnboardingCollector built with 1.
 */
package com.syvitro.kfandroid.presentation.viewmodels.onboarding.remote

class ConnectedUsersObserver(private val viewModel: RemoteOnboardingViewModel) {
    suspend fun observe() {
        viewModel.sessionFlows.connectedUsers.collect(RemoteOnboardingCollector(viewModel, 1))
    }
}
