/*
 * Builds the catalog screen as a single flow. newsFlow, battleFlow and quizzesFlow are each
 * combined with the provider's flow, connectivity and plan-one changes into rows. The last combine
 * joins those rows with songsFlow and the banners in buildCatalog, and all of this runs on the
 * default dispatcher. getContent starts a content load, cancelling any earlier one, and routes its
 * failures through CatalogErrorHandler. A coroutine started at construction runs
 * reloadWhenConnected.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.favorites.FavoriteManager;
import com.syvitro.kfandroid.core.homeBanner.HomeBannerManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.song.SongId;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.BaseListViewModel;
import unnamed.EventEmitter;
import unnamed.FlowProvider;

public final class CatalogViewModel extends BaseListViewModel {
    /**
     * The running load, kept so the next getContent call can cancel it; null before the first
     * call.
     */
    public Job contentJob;
    /**
     * Starts null, unlike the three list flows, which start empty, so buildCatalog receives a null
     * first argument until a value is set.
     */
    public final MutableStateFlow songsFlow;
    public final MutableStateFlow newsFlow;
    public final MutableStateFlow battleFlow;
    public final MutableStateFlow quizzesFlow;
    public final Flow catalogState;
    public final PlaylistManager playlistRepository;
    public final SongManager songRepository;
    public final QuizManager quizRepository;
    public final NetworkStateMonitor networkRepository;
    /** What the player is on, for the rows to mark the playing song. */
    public final Flow<CatalogPlayerState> playerStateFlow;
    /** The user's favorite song ids, kept current for the cards built later. */
    public final FavoritesSnapshot favoritesSource;
    /** Emits the favorite song ids each time they change. */
    public final StateFlow<java.util.Set<SongId>> favoritesFlow;

    public CatalogViewModel(PlaylistManager playlistRepository, SongManager songRepository, QuizManager quizRepository, NetworkStateMonitor networkRepository, HomeBannerManager homeBannerManager, AppNavigator navigator, FlowProvider flowProvider, AppSettings appSettings, QueueManager queueRepository, OfflineDownloadGate offlineGate, SessionManager sessionManager, EventEmitter eventEmitter, FavoriteManager favoriteRepository) {
        super(queueRepository, offlineGate, sessionManager, appSettings, eventEmitter, navigator);
        this.playlistRepository = playlistRepository;
        this.songRepository = songRepository;
        this.quizRepository = quizRepository;
        this.networkRepository = networkRepository;
        this.playerStateFlow = CatalogViewModelContentKt.playerStates(flowProvider);
        this.favoritesSource = new FavoritesSnapshot(favoriteRepository.getFavoritesAsFlow(), ViewModelKt.getViewModelScope(this));
        this.favoritesFlow = this.favoritesSource.ids;
        StateFlow sessionFlow = sessionManager.getSessionFlow();
        // One plan-one flow is shared by the three row combines, so a session change rebuilds all
        // three row lists.
        Flow sessionChangesFlow = CatalogViewModelContentKt.planOneChanges(sessionFlow);

        this.songsFlow = StateFlowKt.MutableStateFlow(null);
        java.util.List emptyList = CollectionsKt.emptyList();
        this.newsFlow = StateFlowKt.MutableStateFlow(emptyList);
        Flow connectivity = flowProvider.observe();
        MutableStateFlow networkState = networkRepository.connected;
        // Any change in the list, the provider's flow, connectivity or plan-one state rebuilds
        // these rows through songRows; battles use the same builder and quizzes use quizRows.
        Flow news = FlowKt.combine(this.newsFlow, connectivity, networkState, sessionChangesFlow, (songs, playing, connected, planOne, continuation) -> CatalogViewModelContentKt.songRows((java.util.List) songs, playing, (Boolean) connected, (Boolean) planOne));
        this.battleFlow = StateFlowKt.MutableStateFlow(emptyList);
        Flow battles = FlowKt.combine(this.battleFlow, flowProvider.observe(), networkState, sessionChangesFlow, (songs, playing, connected, planOne, continuation) -> CatalogViewModelContentKt.songRows((java.util.List) songs, playing, (Boolean) connected, (Boolean) planOne));
        this.quizzesFlow = StateFlowKt.MutableStateFlow(emptyList);
        Flow quizzes = FlowKt.combine(this.quizzesFlow, flowProvider.observe(), networkState, sessionChangesFlow, (items, playing, connected, planOne, continuation) -> CatalogViewModelContentKt.quizRows((java.util.List) items, playing, (Boolean) connected, (Boolean) planOne));
        StateFlow banners = homeBannerManager.getBannerFlows();
        // Emits once each of the five inputs has produced a value, then again on any change to one
        // of them.
        Flow catalog = FlowKt.combine(this.songsFlow, news, quizzes, battles, banners, (playlists, newReleases, quizRows, battleRows, topItems, continuation) -> CatalogViewModelContentKt.buildCatalog(this, (java.util.List) playlists, (java.util.List) newReleases, (java.util.List) quizRows, (java.util.List) battleRows, (java.util.List) topItems));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // flowOn moves the combines and row building onto the default dispatcher, while the
        // collector still receives results in its own context.
        this.catalogState = FlowKt.flowOn(catalog, defaultDispatcher);

        // Started in the view model scope, so it stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CatalogViewModelContentKt.reloadWhenConnected(this, continuation));
    }

    public final void getContent() {
        Job job = this.contentJob;
        if (job != null) {
            // Cancelling first keeps at most one load running; the cancelled load does not reach
            // the error handler, because cancellation is not treated as a failure.
            job.cancel((CancellationException) null);
        }

        MutableStateFlow loading = this.isLoading;
        // Set before the launch so the screen shows loading at once.
        loading.setValue(Boolean.TRUE);
        CatalogErrorHandler handler = new CatalogErrorHandler(this);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The handler sits in the launch context beside the default dispatcher, so an exception
        // thrown by loadContent goes to onContentError.
        this.contentJob = BuildersKt.launch(scope, dispatcher.plus(handler), CoroutineStart.DEFAULT, (contentScope, continuation) -> CatalogViewModelContentKt.loadContent(this, contentScope, continuation));
    }

}
