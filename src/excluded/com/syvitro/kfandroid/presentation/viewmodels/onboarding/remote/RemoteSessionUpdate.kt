/*
 * A state reducer that returns a copy of the given state with remoteSession replaced by the held
 * non-null session and all other fields kept.
 */
package com.syvitro.kfandroid.presentation.viewmodels.onboarding.remote

import session.RemoteSession

class RemoteSessionUpdate(private val remoteSession: RemoteSession) : (RemoteOnboardingState) -> RemoteOnboardingState {
    override fun invoke(state: RemoteOnboardingState) = state.copy(remoteSession = remoteSession)
}
