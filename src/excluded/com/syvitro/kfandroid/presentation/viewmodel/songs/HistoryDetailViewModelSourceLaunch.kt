/*
 * Collects Boolean values from the FlowSource with collectLatest. Each one goes to a new
 * HistoryDetailViewModelFlagCollect, which sends it as an inverted DisplaySearchState side effect.
 * run suspends while collection lasts.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import kotlinx.coroutines.flow.collectLatest
import unnamed.FlowSource

internal class HistoryDetailViewModelSourceLaunch(
    private val source: FlowSource,
    private val viewModel: HistoryByDateViewModel,
) {
    suspend fun run() {
        source.flow.collectLatest {
            HistoryDetailViewModelFlagCollect(viewModel).collect(it)
        }
    }
}
