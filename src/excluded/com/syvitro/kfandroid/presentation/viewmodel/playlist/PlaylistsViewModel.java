package com.syvitro.kfandroid.presentation.viewmodel.playlist;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.core.playlists.PlaylistManager$PlayListCategoryEnum;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.s;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.LogoFileSuccess;
import unnamed.MutableStateFlowFactory;
import unnamed.ViewModelScopes;

/**
 * Exposes playlists for one category, with a loading flag; the first load starts from the
 * constructor rather than waiting for a getData call.
 */
public final class PlaylistsViewModel extends BaseViewModel {
    public final PlaylistManager playlistManager;
    public final PlaylistManager$PlayListCategoryEnum category;
    public final NetworkStateMonitor networkService;

    public final s isLoading;

    public final s playlists;

    public final s playlistsFlow;

    public PlaylistsViewModel(PlaylistManager playlistManager, PlaylistManager$PlayListCategoryEnum category, NetworkStateMonitor networkService) {
        this.playlistManager = playlistManager;
        this.category = category;
        this.networkService = networkService;
        this.isLoading = MutableStateFlowFactory.create(false);
        // Starts as a success holding an empty list, so observers see an empty result rather than
        // null before the first load finishes.
        this.playlists = MutableStateFlowFactory.create(new LogoFileSuccess(EmptyList.INSTANCE));
        this.playlistsFlow = playlists;
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new PlaylistsViewModel$1(this, null), 3);
    }

    /**
     * Starts another load in the view-model scope; each call launches a new coroutine, and earlier
     * ones are not cancelled here.
     */
    public final void getData() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new PlaylistsViewModel$getData$1(this, null), 3);
    }
}
