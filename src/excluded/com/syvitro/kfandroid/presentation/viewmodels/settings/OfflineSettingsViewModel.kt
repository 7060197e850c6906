/*
 * Holds the offline storage settings state: a fixed list of storage options, the stored selected
 * count and the option that matches it, a pro flag, and a flow of download statistics. The init
 * block collects session state into ProStatusCollector, which keeps isPro current while the view
 * model's scope is active.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import options.OfflineOption
import stats.OfflineCount

class OfflineSettingsViewModel(
    manager: KaraokeManager,
    private val offlineManager: OfflineManager,
    favoriteManager: FavoriteManager,
    private val messenger: AnalyticsTracker,
    private val sessionManager: SessionManager,
) : ViewModel() {
    val isPro = MutableStateFlow(false)

    // Storage limit
    val storageLimit = manager.preferences.offlineStorageLimit.toInt()

    // Preset limits first, the stored custom limit last
    val options =
        listOf(
            OfflineOption(0, 4, false, false),
            *listOf(50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000)
                .map {
                    // Presets of 2000 and above are marked pro, so 1000 is not but 2000 is.
                    OfflineOption(it, 12, isPro = it >= 2000, isCombineFiles = false)
                }.toTypedArray(),
            OfflineOption(storageLimit, 8, true, true),
        )

    /**
     * Get the number of songs that can be downloaded offline
     */
    val selectedCount =
        MutableStateFlow(
            offlineManager.preferences.selectedOfflineCount,
        )

    /**
     * Emits null when no option has the selected count. find returns the first hit, so if the
     * stored custom limit equals a preset such as 500, the preset entry wins.
     */
    val matchingOption = selectedCount.map { count -> options.find { it.count == count } }

    init {
        viewModelScope.launch {
            sessionManager.sessionState.collect(ProStatusCollector(viewModel = this@OfflineSettingsViewModel))
        }
    }

    /**
     * Emits only after both sources have emitted once, then on each change; storage is derived as
     * five per download, so 3 downloads give 15.
     */
    fun downloadedCountFlow() =
        combine(
            offlineManager.offlineRepository.getDownloadedCountFlow(),
            offlineManager.getOfflinesCountAsFlow(),
        ) { downloadedCount, maxDownloads ->
            OfflineCount(downloadedCount * 5L, downloadedCount, maxDownloads)
        }
}
