/*
 * Exposes the setlist picked by the request to the UI as LiveData and forwards play, queue and
 * delete actions for it to SetlistManager. Observed rows are deduplicated and mapped to UISetlist
 * before becoming both LiveData. Actions run in viewModelScope, so clearing the view model cancels
 * them.
 */
package com.syvitro.kfandroid.presentation.viewmodels.setlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.presentation.model.UISetlist
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mappers.toUISetlist

class SetlistInfoViewModel(
    request: SetlistInfoRequest,
    private val setlistManager: SetlistManager
) : ViewModel() {
    val setlistId = request.setlist.id
    /**
     * Both values are fixed at construction and used in the same way by playNow and addToQueue.
     */
    private val sortType = request.sortType
    private val sortDirection = request.sortDirection
    val setlist: LiveData<UISetlist?>
    val hasSongs: LiveData<Boolean>

    init {
        // Both live data share the same mapped setlist flow
        val setlistFlow = setlistManager.setlistDao.observeSetlist(setlistId).distinctUntilChanged()
            .map { it?.toUISetlist() }
        setlist = setlistFlow.asLiveData(Dispatchers.IO)
        // A null setlist, for example after deletion, counts as zero songs, so hasSongs emits
        // false.
        hasSongs = setlistFlow.map { (it?.songCount ?: 0) > 0 }.asLiveData(Dispatchers.IO)
    }

    fun playNow(){
        viewModelScope.launch {
            setlistManager.playNow(setlistId, sortType, sortDirection)
        }
    }

    fun addToQueue(){
        viewModelScope.launch {
            setlistManager.addToQueue(setlistId, sortType, sortDirection)
        }
    }

    fun deleteSetlist(onDeleted: () -> Unit){
        viewModelScope.launch {
            setlistManager.deleteSetlist(setlistId)
            // Runs on the main dispatcher only after deleteSetlist returns, and is skipped if the
            // scope is cancelled first.
            onDeleted.invoke()
        }
    }
}
