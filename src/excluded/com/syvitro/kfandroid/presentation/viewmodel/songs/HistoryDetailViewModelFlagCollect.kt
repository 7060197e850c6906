package com.syvitro.kfandroid.presentation.viewmodel.songs

import unnamed.DisplaySearchState

internal class HistoryDetailViewModelFlagCollect(
    private val viewModel: HistoryDetailViewModel,
) {
    fun collect(flag: Boolean) {
        // The side effect carries the inverse of the flag: true hides search.
        viewModel.uiStateProvider.sendSideEffect(DisplaySearchState(!flag))
    }
}
