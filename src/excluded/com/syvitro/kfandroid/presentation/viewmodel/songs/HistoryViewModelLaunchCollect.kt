/*
 * Writes each non-null history list state into the view model's data source. A null value is
 * skipped, so the data source keeps its current state.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import unnamed.HistoryListItemState

internal class HistoryViewModelLaunchCollect(
    private val viewModel: HistoryListViewModel,
) {
    fun collect(value: HistoryListItemState?) {
        if (value == null) return
        viewModel.dataSource.updateState(value)
    }
}
