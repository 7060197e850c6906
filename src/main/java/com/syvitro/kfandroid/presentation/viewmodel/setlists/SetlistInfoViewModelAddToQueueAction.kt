package com.syvitro.kfandroid.presentation.viewmodel.setlists

import unnamed.SetlistStateUpdate

internal class SetlistInfoViewModelAddToQueueAction(private val viewModel: SetlistInfoViewModel) {
    suspend fun execute() {
        // Any exception from addToQueue or emit is captured by runCatching and rethrown, so
        // callers see the failure.
        kotlin.runCatching {
            viewModel.setlistManager.addToQueue(
                viewModel.setlistId, viewModel.sortType,
                viewModel.sortDirection
            )
            // Emitted only after addToQueue returns normally; a thrown call skips this update.
            viewModel.setlistState.emit(SetlistStateUpdate.Instance)
        }.getOrThrow()
    }
}
