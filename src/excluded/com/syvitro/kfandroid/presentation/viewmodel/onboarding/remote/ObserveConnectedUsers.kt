/*
 * Suspends while collecting remote.connectedUsers, passing each value to a
 * RemoteOnboardingCollector built with 1.
 */
package com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote

internal suspend fun RemoteOnboardingViewModel.observeConnectedUsers() {
    remote.connectedUsers.collect(RemoteOnboardingCollector(this, 1))
}
