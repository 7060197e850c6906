/*
 * Builds the Compose content for offline settings. It gets the view model through Koin and turns
 * its flows into Compose state inside MdcTheme. It then hands that state to OfflineSettingsContent
 * and routes each download change back to the view model's updateDownloadState.
 */
package com.syvitro.kfandroid.settings.offline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.syvitro.kfandroid.presentation.viewmodels.settings.OfflineSettingsViewModel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import offlinestorage.OfflineStorageState
import org.koin.androidx.compose.koinViewModel

internal val offlineSettingsContent: @Composable () -> Unit = {
    val offlineViewModel: OfflineSettingsViewModel = koinViewModel()

    val snackbarEvent = offlineViewModel.stateEvents

    val showSnackbar by collectAsMutableState(snackbarEvent)

    MdcTheme {
        // Until the state flow first emits, the screen shows an OfflineStorageState built from
        // zeros.
        val offlineState by offlineViewModel.state.collectAsState(OfflineStorageState(0L, 0, 0))
        // The downloads value is read once on first composition and then kept across
        // recompositions, so it does not follow later reassignments of the view model property.
        val downloadItems by remember { mutableStateOf(offlineViewModel.downloads) }
        // This starts as null until the flow emits, so OfflineSettingsContent must handle having
        // no current download.
        val currentDownload by offlineViewModel.download.collectAsState(null)

        OfflineSettingsContent(
            state = offlineState,
            downloadItems = downloadItems,
            currentDownload = currentDownload,
            showSnackbar = showSnackbar,
            onDownloadChanged = { li -> offlineViewModel.updateDownloadState(li) }
        )
    }
}
