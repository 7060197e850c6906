package com.syvitro.kfandroid.presentation.viewmodel.songs

import kotlinx.coroutines.flow.collectLatest

internal class HistoryViewModelLaunch(
    private val viewModel: HistoryViewModel,
) {
    suspend fun run() {
        viewModel.historiesFlow.collectLatest {
            HistoryViewModelLaunchCollect(viewModel).collect(it)
        }
    }
}
