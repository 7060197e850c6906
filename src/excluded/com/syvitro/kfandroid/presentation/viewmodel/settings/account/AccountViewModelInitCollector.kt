package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import kotlinx.coroutines.CoroutineScope

/**
 * Never returns while the profile flow stays active; scope is unused here.
 */
private suspend fun AccountViewModel.collectProfileChanges(scope: CoroutineScope) {
    profileManager.profileFlow.collect(AccountViewModelProfileHandler(this))
}
