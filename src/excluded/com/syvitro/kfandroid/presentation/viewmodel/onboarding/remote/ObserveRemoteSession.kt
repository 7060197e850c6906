/*
 * Suspends while collecting remote.remoteSession, passing each value to a
 * RemoteOnboardingCollector built with 0.
 */
package com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote

internal suspend fun RemoteOnboardingViewModel.observeRemoteSession() {
    remote.remoteSession.collect(RemoteOnboardingCollector(this, 0))
}
