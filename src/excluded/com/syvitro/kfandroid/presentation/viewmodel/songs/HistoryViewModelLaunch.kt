/*
 * Collects the list view model's histories flow with collectLatest and passes each value to a new
 * HistoryViewModelLaunchCollect. run suspends while collection lasts.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import kotlinx.coroutines.flow.collectLatest

internal class HistoryViewModelLaunch(
    private val viewModel: HistoryListViewModel,
) {
    suspend fun run() {
        viewModel.histories.collectLatest {
            HistoryViewModelLaunchCollect(viewModel).collect(it)
        }
    }
}
