/*
 * Exposes setlists to the UI as LiveData, paired with the session's login flag, and lets the
 * screen create setlists and trigger a refresh. The manager's setlist flow is deduplicated, mapped
 * to UISetlist, combined with the subscription flow and collected on Dispatchers.IO while
 * observed, and refreshes drive the separate loading flag.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import setlists.Setlist
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.presentation.model.UISetlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mappers.toUISetlist
import logging.Logger

class MySongsViewModel(
        private val setlistManager: SetlistManager,
        private val sessionManager: SessionManager) : ViewModel() {

    /**
     * Re-emits only when the ordered list of (name, id) pairs changes, so edits to other setlist
     * fields do not reach the UI; the login flag is null while subscription info is null.
     */
    val setlistsAndLoginState: LiveData<Pair<List<UISetlist>, Boolean?>> =
        setlistManager
            .getSetlistsAsFlow()
            .distinctUntilChangedBy { setlistList ->
                setlistList.map { Pair(it.setlist.name, it.setlist.id) }
            }.map { setlistList ->
                setlistList.map { it.toUISetlist() }
            }.combine(sessionManager.subscriptionInfoFlow) { setlistList, loginStatus ->
                Pair(setlistList, loginStatus?.isLoggedIn())
            }.asLiveData(Dispatchers.IO)

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState
    /**
     * Read once at construction, so it does not follow later session changes.
     */
    val loggedOut = !sessionManager.isLoggedIn()


    /**
     * Creates a new setlist and calls [onCreated] if successful
     * @param name the name of the new setlist
     * @param onCreated the callback to be called if successful
     */
    fun createSetlist(name: String, onCreated: (Setlist) -> Unit) {
        viewModelScope.launch {
            val setlistId = setlistManager.createSetlist(null, name)
            // A null result from the manager skips the callback.
            setlistId?.also { onCreated(it) }
        }
    }



    fun refreshSetlists() {
        viewModelScope.launch {
            try {
                loadingState.postValue(true)
                setlistManager.refreshSetlists()
                loadingState.postValue(false)
            } catch (e: Exception) {
                // Failures are logged, not rethrown, and the flag is still cleared so the loading
                // indicator does not stay on.
                Logger.d(e)
                loadingState.postValue(false)
            }
        }
    }

}
