/*
 * Suspends while collecting the view model's remoteSession flow, passing each value to a
 * RemoteOnboardingCollector built with 0.
 */
package com.syvitro.kfandroid.presentation.viewmodels.onboarding.remote

class RemoteSessionObserver(private val viewModel: RemoteOnboardingViewModel) {
    suspend fun observe() {
        viewModel.sessionFlows.remoteSession.collect(RemoteOnboardingCollector(viewModel, 0))
    }
}
