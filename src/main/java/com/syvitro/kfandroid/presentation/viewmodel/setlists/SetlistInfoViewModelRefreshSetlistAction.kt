/*
 * Refreshes the view model's setlist through the manager, then emits a setlist state update once
 * the refresh returns.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import unnamed.SetlistStateUpdate

internal class SetlistInfoViewModelRefreshSetlistAction(
    private val viewModel: SetlistInfoViewModel
) {
    suspend fun execute() {
        viewModel.setlistManager.updateSetlist(viewModel.setlistId)
        viewModel.setlistState.emit(SetlistStateUpdate.Instance)
    }
}
