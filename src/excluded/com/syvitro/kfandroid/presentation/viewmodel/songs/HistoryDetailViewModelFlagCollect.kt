/*
 * Sends the incoming flag to the view model's data source as an inverted DisplaySearchState side
 * effect, so true sends DisplaySearchState(false).
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import unnamed.DisplaySearchState

internal class HistoryDetailViewModelFlagCollect(
    private val viewModel: HistoryByDateViewModel,
) {
    fun collect(flag: Boolean) {
        viewModel.dataSource.sendSideEffect(DisplaySearchState(!flag))
    }
}
