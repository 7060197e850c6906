package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import unnamed.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Never returns while the profile flow stays active; scope is unused here.
 */
internal suspend fun AccountViewModel.collectProfileChanges(scope: CoroutineScope) {
    profileManager.userProfileFlow.collect(AccountViewModelProfileHandler(this))
}

/**
 * Shows the stored profile's e-mail on the account screen; a missing profile leaves the fields as
 * they are.
 */
internal class AccountViewModelProfileHandler(private val viewModel: AccountViewModel) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        value ?: return
        viewModel.emailState.value = value.email
    }
}
