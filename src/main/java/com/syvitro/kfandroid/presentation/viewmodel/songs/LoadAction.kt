package com.syvitro.kfandroid.presentation.viewmodel.songs

/**
 * Refreshes the stored setlists of the account from the server; a failure is logged by the
 * manager and dropped.
 */
suspend fun loadAction(viewModel: AbstractInfoViewModel) {
    viewModel.setlistRepository.updateSetlists()
}
