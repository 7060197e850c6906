/*
 * Loads recommended songs into the solo home screen state. It first flags loading, clears the
 * repository cache and collects a song flow. Each emission, minus its first three songs, is stored
 * and clears the flag. Either failure path logs and clears the flag.
 */
package com.syvitro.kfandroid.solo.core.ui

import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.data.model.list.Origin
import kotlinx.coroutines.flow.catch
import unnamed.LogSetup
import unnamed.SoloHomeState

private suspend fun SoloHomeViewModel.loadRecommended() {
        // Only a Data state is marked as loading; any other state is left as is, but the fetch
        // still runs.
        val current = (uiState.value as? UIStateImpl.Data<SoloHomeState>)?.data
        if (current != null) updateState(current.copy(isLoadingRecommended = true))

        // Obtaining the flow is guarded here; failures while collecting are handled by catch.
        runCatching {
            val songRepository = profileFlow.songRepository
            songRepository.evictCache()
            // With 30 songs returned, the drop below leaves 27 in recommendedSongs.
            songRepository.getFlowableSongs(SongListFilter.Recommended, Origin.Featured, limit = 30)
        }.onSuccess { songsFlow ->
            songsFlow.catch { exception ->
                LogSetup.timberAndReporterLogger.error(exception, "SoloHomeViewModel: failed to load recommended songs")
                val base = (uiState.value as? UIStateImpl.Data<SoloHomeState>)?.data ?: return@catch
                updateState(base.copy(isLoadingRecommended = false))
            }.collect { songs ->
                val base = (uiState.value as? UIStateImpl.Data<SoloHomeState>)?.data ?: return@collect
                updateState(base.copy(isLoadingRecommended = false, recommendedSongs = songs.drop(3)))
            }
        }.onFailure { exception ->
            LogSetup.timberAndReporterLogger.error(exception, "SoloHomeViewModel: failed to load recommended songs")
            val base = (uiState.value as? UIStateImpl.Data<SoloHomeState>)?.data ?: return@onFailure
            updateState(base.copy(isLoadingRecommended = false))
        }
    }
