/*
 * Pushes each non-null detail list state into the view model's data source. A null value is
 * ignored, so the data source keeps its current state.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import unnamed.HistoryDetailSongListItemState

internal class HistoryDetailViewModelLaunchCollect(
    private val viewModel: HistoryByDateViewModel,
) {
    fun collect(value: HistoryDetailSongListItemState?) {
        if (value == null) return
        viewModel.dataSource.updateState(value)
    }
}
