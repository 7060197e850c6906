/*
 * Parcelable view state for the delete-account screen, passing its single ContentState to
 * AbstractViewState.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import com.syvitro.kfandroid.presentation.model.AbstractViewState
import com.syvitro.kfandroid.presentation.model.ContentState
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAccountState(val state: ContentState) : AbstractViewState(state)
