/*
 * Loads one setlist's entry and items once from the DAO when created, then exposes them as flows
 * for an edit screen. Removals change only the in-memory item list, and nothing here writes them
 * back to storage.
 */
package com.syvitro.kfandroid.presentation.viewmodels.setlists

import androidx.lifecycle.viewModelScope
import bg.SetlistEditItem
import cf.SetlistEntry
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import com.syvitro.kfandroid.presentation.viewmodels.songs.BaseSongViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pk.Logger
import w1.getPlaceHolderFromLibrarySong
import wj.AnalyticsTracker

class SetlistEditViewModel(
    val setlistId: Int,
    private val setlistManager: SetlistManager,
    songQueueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker
) : BaseSongViewModel(songQueueManager, offlineManager, sessionManager, analyticsTracker) {
    /**
     * Stays null until the init load finishes, so titleFlow emits null first.
     */
    private val setlistState = MutableStateFlow<SetlistEntry?>(null)
    lateinit var items: List<SetlistKaraokeItem>
    val titleFlow = setlistState.map { it?.setlist?.name }
    lateinit var title: String

    val itemsState = MutableStateFlow<List<SetlistKaraokeItem>>(emptyList())
    /**
     * Recomputed on every itemsState change, pairing each item with its placeholder and its
     * setlist item id.
     */
    val itemsFlow = itemsState.map { items ->
        items.map { SetlistEditItem(it, getPlaceHolderFromLibrarySong(it.song, offlineManager, null, null), it.setlistKaraokeItem.id) }
    }

    init {
        viewModelScope.launch {
            // first() takes a single snapshot, so later database changes are not observed.
            setlistState.value = setlistManager.setlistDao.getSetlistEntry(setlistId).first()
            itemsState.value = setlistManager.setlistDao.getSetlistItems(setlistId).first()
        }
    }

    // Drops every item whose setlist item id matches the given id
    fun removeFromList(index: Int) {
        try {
            // A new list is assigned so the StateFlow emits. With ids [4, 7, 4] and 4 passed, the
            // result is [7].
            val updatedList = itemsState.value.toMutableList().apply {
                removeAll { it.setlistKaraokeItem.id == index }
            }
            itemsState.value = updatedList
        } catch (ex: Exception) {
            // On failure the list is left unchanged.
            Logger.b(ex)
        }
    }

}
