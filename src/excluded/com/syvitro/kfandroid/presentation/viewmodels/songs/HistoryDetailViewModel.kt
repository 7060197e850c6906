/*
 * Exposes the history entries for one calendar day as a state flow of UI media items, on top of
 * the shared song list view model. The given date is widened to that day's first and last
 * millisecond, the history manager is queried for that range, and each entry is mapped with the
 * offline manager.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.viewModelScope
import args.BaseArgs
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.soywiz.klock.DateTime
import extensions.toUIMediaItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import viewmodel.SongListViewModel
import java.util.Date

class HistoryDetailViewModel(
    date: Date,
    historyManager: HistoryManager,
    queueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    baseArgs: BaseArgs
) : SongListViewModel(queueManager, offlineManager, sessionManager, baseArgs) {

    /**
     * Load history for the given date
     */
    val historyFlow = date.let {
        // Keeps only year, month and day, read by klock in UTC, so 14:30 on a day becomes
        // 00:00:00.000 of that day.
        val day = DateTime(it.time)
            .let {
                DateTime(it.yearInt, it.month, it.dayOfMonth, 0, 0, 0, 0).unixMillis
            }
        // The end bound is 23:59:59.999 of the same day, so the range covers the whole day.
        val dayEnd = DateTime(it.time)
            .let {
                DateTime(it.yearInt, it.month, it.dayOfMonth, 23, 59, 59, 999).unixMillis
            }

        val dayDate = Date(day.toLong())
        val dayEndDate = Date(dayEnd.toLong())

        // Lazily waits for the first collector before querying, and the flow holds an empty list
        // until then.
        historyManager.getHistoryForDate(dayDate, dayEndDate)
            .map { it.map { it.toUIMediaItem(offlineManager = offlineManager) } }
            .stateIn(viewModelScope, SharingStarted.Lazily, listOf())
    }
}
