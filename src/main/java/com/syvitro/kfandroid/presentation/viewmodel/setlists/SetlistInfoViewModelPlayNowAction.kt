/*
 * Plays the setlist now in the view model's sort type and direction, then emits a play state
 * update.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import unnamed.SetlistPlayStateUpdate

internal class SetlistInfoViewModelPlayNowAction(private val viewModel: SetlistInfoViewModel) {
    suspend fun execute() {
        // Failures are caught and dropped, so if playNow throws, no update is emitted and execute
        // still returns normally.
        kotlin.runCatching {
            viewModel.setlistManager.playNow(
                viewModel.setlistId, viewModel.sortType,
                viewModel.sortDirection
            )
            viewModel.setlistState.emit(SetlistPlayStateUpdate.Instance)
        }
    }
}
