/*
 * Loads the playlists of one fixed category from PlaylistManager and publishes them, with a
 * loading flag, as LiveData for the UI. The init block watches the connectivity flow and calls
 * loadData when it emits false. Callers can also call loadData directly to refresh.
 */
package com.syvitro.kfandroid.presentation.viewmodels.playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.utils.Data
import com.syvitro.kfandroid.data.model.playlist.Playlist

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaylistsViewModel(
    private val playlistManager: PlaylistManager,
    private val category: PlaylistManager.PlayListCategoryEnum,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: MutableLiveData<Boolean> = _isLoading
    private val _playlists = MutableLiveData<Data<List<Playlist>>>()
    val playlists: MutableLiveData<Data<List<Playlist>>> = _playlists

    init {
        // collectLatest cancels only this lambda when a new state arrives. The fetch runs in its
        // own coroutine launched by loadData, so a later emission does not cancel a load already
        // in progress.
        viewModelScope.launch {
            // Reload the playlists each time the connectivity flag becomes false
            connectivityManager.connectivityState.collectLatest { isOffline ->
                if (isOffline == false) loadData()
            }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            // The flag brackets the fetch. viewModelScope runs on the main dispatcher, so the
            // value setter is used here and not postValue.
            _isLoading.value = true
            _playlists.value = playlistManager.getPlaylists(category)
            _isLoading.value = false
        }
    }
}
