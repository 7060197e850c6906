/*
 * Collects the view model's histories flow with collectLatest and passes each value to a new
 * HistoryDetailViewModelLaunchCollect. run suspends for as long as collection lasts.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import kotlinx.coroutines.flow.collectLatest

internal class HistoryDetailViewModelLaunch(
    private val viewModel: HistoryByDateViewModel,
) {
    suspend fun run() {
        viewModel.histories.collectLatest {
            HistoryDetailViewModelLaunchCollect(viewModel).collect(it)
        }
    }
}
