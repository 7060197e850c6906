/*
 * Parcelable onboarding view state holding a content state, which is also passed to
 * AbstractViewState, a nullable remote session and a connected-user count.
 */
package com.syvitro.kfandroid.presentation.viewmodels.onboarding.remote

import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import session.RemoteSession

@Parcelize
data class RemoteOnboardingState(
    val state: ContentState,
    val remoteSession: @RawValue RemoteSession?,
    val connectedUsers: Int
) : AbstractViewState(state)
