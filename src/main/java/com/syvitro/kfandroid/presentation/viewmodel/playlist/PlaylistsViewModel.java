/*
 * Holds the playlists of one category as a Data-wrapped state, which starts as an empty success,
 * alongside a loading flag. The constructor starts observeLoading immediately in viewModelScope.
 * getData delegates the fetch to a helper that works on this ViewModel's fields.
 */
package com.syvitro.kfandroid.presentation.viewmodel.playlist;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.syvitro.kfandroid.core.utils.Data;

public final class PlaylistsViewModel extends ViewModel {
    public final PlaylistManager playlistManager;
    public final PlaylistManager.PlayListCategoryEnum category;
    public final NetworkStateMonitor networkService;

    public final MutableStateFlow isLoading;

    public final MutableStateFlow playlists;

    /**
     * Same MutableStateFlow instance as playlists, not a copy, so a write through either name is
     * seen through both.
     */
    public final MutableStateFlow playlistsFlow;

    public PlaylistsViewModel(PlaylistManager playlistManager, PlaylistManager.PlayListCategoryEnum category, NetworkStateMonitor networkService) {
        this.playlistManager = playlistManager;
        this.category = category;
        this.networkService = networkService;
        this.isLoading = StateFlowKt.MutableStateFlow(false);
        this.playlists = StateFlowKt.MutableStateFlow(new Data.Success(EmptyList.INSTANCE));
        this.playlistsFlow = playlists;
        // Starts observing loading as soon as the ViewModel exists. viewModelScope cancels this
        // when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PlaylistsViewModelLoadingKt.observeLoading(this, continuation));
    }

    public final void getData() {
        PlaylistsViewModelGetDataKt.getData(this);
    }
}
