/*
 * Loads recommended songs into the solo recommended screen state. It sets isLoading, clears the
 * repository cache and collects a song flow requested with limit 30. Each full emission is stored
 * as songs, with displayedCount set to its size. Either failure path logs and clears isLoading.
 */
package com.syvitro.kfandroid.solo.core.ui

import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.data.model.list.Origin
import kotlinx.coroutines.flow.catch
import unnamed.LogSetup
import unnamed.SoloRecommendedState

private suspend fun SoloRecommendedViewModel.loadRecommended() {
        val current = (uiState.value as? UIStateImpl.Data<SoloRecommendedState>)?.data
        // If the state is not yet Data, no loading flag is shown, but the fetch still runs.
        if (current != null) updateState(current.copy(isLoading = true))

        // Obtaining the flow is guarded here; failures while collecting are handled by catch.
        runCatching {
            val songRepository = profileFlow.songRepository
            songRepository.evictCache()
            songRepository.getFlowableSongs(SongListFilter.Recommended, Origin.Featured, limit = 30)
        }.onSuccess { songsFlow ->
            songsFlow.catch { exception ->
                LogSetup.timberAndReporterLogger.error(exception, "SoloRecommendedViewModel: failed to load recommended songs")
                val base = (uiState.value as? UIStateImpl.Data<SoloRecommendedState>)?.data ?: return@catch
                updateState(base.copy(isLoading = false))
            }.collect { songs ->
                val base = (uiState.value as? UIStateImpl.Data<SoloRecommendedState>)?.data ?: return@collect
                // Unlike the home variant nothing is dropped: 30 songs give displayedCount 30, and
                // an empty list resets it to 0.
                updateState(base.copy(isLoading = false, songs = songs, displayedCount = songs.size))
            }
        }.onFailure { exception ->
            LogSetup.timberAndReporterLogger.error(exception, "SoloRecommendedViewModel: failed to load recommended songs")
            val base = (uiState.value as? UIStateImpl.Data<SoloRecommendedState>)?.data ?: return@onFailure
            updateState(base.copy(isLoading = false))
        }
    }
