/*
 * Shows one setlist by ID, with its contents sorted, filtered by a search text, and rebuilt when
 * connectivity changes. The public sort and search state flows feed a combined stream, and
 * SetlistItemUiFlow maps each list to UI items. The queue, play, delete, refresh and offline
 * actions each launch a coroutine in viewModelScope. The queue and play actions read the current
 * sort values at call time.
 */
package com.syvitro.kfandroid.presentation.viewmodels.setlists

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.setlist.SetlistManager.SortDirectionEnum
import com.syvitro.kfandroid.core.setlist.SetlistManager.SortTypeEnum
import com.syvitro.kfandroid.core.setlist.sortSetlistItems
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.presentation.viewmodels.songs.BaseSongViewModel
import dispatch.EventDispatcher
import events.Popup
import events.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import setlistevents.SetlistDeleted

internal class SetlistDetailViewModel(
    private val setlistId: Int,
    private val setlistManager: SetlistManager,
    connectivityManager: ConnectivityManager,
    queueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    dispatcher: EventDispatcher
) : BaseSongViewModel(queueManager, offlineManager, sessionManager, dispatcher) {


    /**
     * Set only by the onEach on setlistDetail, so it stays 0 until that flow is collected, and
     * becomes 0 when the observed setlist is null.
     */
    var songCount: Int = 0

    val searchQuery = MutableStateFlow("")

    /**
     * distinctUntilChanged drops repeated equal emissions, so songCount and collectors update only
     * when the setlist itself changes.
     */
    val setlistDetail = setlistManager.setlistDao.observeSetlist(setlistId).distinctUntilChanged().onEach { songCount = it?.count ?: 0 }

    val sortType = MutableStateFlow(SortTypeEnum.CUSTOM)

    /**
     * Read-only views of the mutable sort flows, used in the combine and for reading the current
     * value in addToQueue and playNow.
     */
    private val sortTypeState: StateFlow<SortTypeEnum> = sortType

    val sortDirection = MutableStateFlow(SortDirectionEnum.ASCENDING)

    private val sortDirectionState: StateFlow<SortDirectionEnum> = sortDirection


    /**
     * Items are sorted first, then kept if the title or artist name contains the query, ignoring
     * case. An empty query matches every item, because contains("") is true. For example, the
     * query "ab" keeps a song by the artist "ABBA". Any change to a combined source rebuilds the
     * list.
     */
    val setlistContent = SetlistItemUiFlow(
        combine(
            setlistManager.getSetlistContentAsFlow(setlistId),
            sortTypeState,
            sortDirectionState,
            searchQuery,
            // only combined so the list is emitted again when connectivity changes
            connectivityManager.connectivityState
        ) { items, sortType, sortDirection, searchQuery, _ ->
            sortSetlistItems(items, sortType, sortDirection).filter {
                it.karaoke.song.title.lowercase().contains(searchQuery.lowercase()) || it.karaoke.song.artist.name.lowercase().contains(searchQuery.lowercase())
            }
        }, offlineManager
    ).flowOn(Dispatchers.IO)


    /**
     * Eagerly starts collecting when the view model is created. The value is null until the first
     * progress emission.
     */
    val setlist = setlistManager.getSetlistDownloadProgress(setlistId = setlistId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val loading = MutableStateFlow(false)

    val loadingState: StateFlow<Boolean> = loading


    fun addToQueue() {
        viewModelScope.launch {
            // Passes the current sort type and direction but not the search query.
            setlistManager.addToQueue(setlistId = setlistId, sortTypeState.value, sortDirectionState.value)
        }
    }

    fun deleteSetlist() {
        viewModelScope.launch {
            setlistManager.deleteSetlist(setlistId = setlistId)
            // Dispatched only after deleteSetlist returns. An exception from deleteSetlist skips
            // it.
            dispatcher.dispatch(SetlistDeleted)
        }
    }

    fun playNow() {
        viewModelScope.launch {
            setlistManager.playNow(setlistId = setlistId, sortTypeState.value, sortDirectionState.value)
        }
    }

    fun refreshSetlist() {
        viewModelScope.launch {
            // loading is true for as long as updateSetlist is suspended.
            loading.update { true }
            setlistManager.updateSetlist(setlistId)
            loading.update { false }
        }
    }

    fun setOffline() {
        viewModelScope.launch {
            try {
                offlineManager.setSetlistOffline(setlistId)
            } catch (ex: FreePlanException) {
                dispatcher.dispatch(UiEvent.ShowPopup(Popup.FreePlan))
            }
        }
    }

}
