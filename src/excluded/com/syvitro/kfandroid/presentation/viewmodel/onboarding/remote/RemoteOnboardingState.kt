/*
 * Parcelable onboarding view state holding the content state, the remote session (null when there
 * is none) and the connected-user count.
 */
package com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote

import android.os.Parcelable
import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.parcelize.Parcelize
import unnamed.RemoteSession

/**
 * Parcelize generates the Parcel code, so each property type must itself be parcelable.
 */
@Parcelize
data class RemoteOnboardingState(
    val state: ContentState,
    val remoteSession: RemoteSession?,
    val connectedUsers: Int,
) : AbstractViewState(state), Parcelable
