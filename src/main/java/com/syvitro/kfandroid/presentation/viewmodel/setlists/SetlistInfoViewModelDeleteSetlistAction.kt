/*
 * Deletes the view model's setlist, then emits a setlist state update, but only if the deletion
 * doesn't throw.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import unnamed.SetlistStateUpdate

internal class SetlistInfoViewModelDeleteSetlistAction(
    private val viewModel: SetlistInfoViewModel,
) {
    suspend fun execute() {
        viewModel.setlistManager.deleteSetlist(viewModel.setlistId)
        viewModel.setlistState.emit(SetlistStateUpdate.Instance)
    }
}
