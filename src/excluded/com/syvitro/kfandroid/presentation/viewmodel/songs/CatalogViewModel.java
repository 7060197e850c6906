package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.homeBanner.HomeBannerManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.flow.s;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.BackgroundDispatcher;
import unnamed.BaseListViewModel;
import unnamed.BuiltinSerializers;
import unnamed.CloseableCoroutineScope;
import unnamed.ColorFactory;
import unnamed.ComposableDrawer;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherBase;
import unnamed.EventEmitter;
import unnamed.FlowCombiner;
import unnamed.FlowProvider;
import unnamed.JobHandle;
import unnamed.MappedFlow;
import unnamed.MutableStateFlowFactory;
import unnamed.StateSource;
import unnamed.ViewModelScopes;

/**
 * Builds the home catalog from songs, news, quizzes, battles and banners; any source emitting
 * recomputes the whole catalog.
 */
public final class CatalogViewModel extends BaseListViewModel {
    public JobHandle contentJob;
    public final s songsFlow;
    public final s newsFlow;
    public final s battleFlow;
    public final s quizzesFlow;
    public final DataFlow catalogState;
    public final PlaylistManager playlistRepository;
    public final SongManager songRepository;
    public final QuizManager quizRepository;
    public final NetworkStateMonitor networkRepository;

    public CatalogViewModel(PlaylistManager playlistRepository, SongManager songRepository, QuizManager quizRepository, NetworkStateMonitor networkRepository, HomeBannerManager homeBannerManager, AppNavigator navigator, FlowProvider flowProvider, AppSettings appSettings, QueueManager queueRepository, OfflineDownloadGate offlineGate, SessionManager sessionManager, EventEmitter eventEmitter) {
        super(queueRepository, offlineGate, sessionManager, appSettings, eventEmitter, navigator);
        this.playlistRepository = playlistRepository;
        this.songRepository = songRepository;
        this.quizRepository = quizRepository;
        this.networkRepository = networkRepository;
        StateSource sessionFlow = sessionManager.sessionFlow;
        // The session is mapped once and shared by the three combined sections, so a session
        // change refreshes all of them.
        MappedFlow sessionChangesFlow = new MappedFlow(sessionFlow, 1);

        this.songsFlow = MutableStateFlowFactory.create(null);
        EmptyList emptyList = EmptyList.a;
        this.newsFlow = MutableStateFlowFactory.create(emptyList);
        n connectivity = flowProvider.observe();
        s networkState = networkRepository.networkState;
        // News, battles and quizzes each re-emit on their own data, connectivity, network state or
        // session change.
        FlowCombiner news = ColorFactory.combine4(this.newsFlow, connectivity, networkState, sessionChangesFlow, new CatalogViewModel$newsFlow$1(5, null));
        this.battleFlow = MutableStateFlowFactory.create(emptyList);
        FlowCombiner battles = ColorFactory.combine4(this.battleFlow, flowProvider.observe(), networkState, sessionChangesFlow, new CatalogViewModel$battleFlow$1(5, null));
        this.quizzesFlow = MutableStateFlowFactory.create(emptyList);
        FlowCombiner quizzes = ColorFactory.combine4(this.quizzesFlow, flowProvider.observe(), networkState, sessionChangesFlow, new CatalogViewModel$quizzesFlow$1(5, null));
        StateSource banners = homeBannerManager.banners;
        CatalogViewModel$catalog$1 buildCatalog = new CatalogViewModel$catalog$1(this, sessionManager, null);
        FlowCombiner catalog = new FlowCombiner(7, new DataFlow[]{this.songsFlow, news, quizzes, battles, banners}, buildCatalog);
        DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
        // Catalog assembly runs on the background dispatcher to keep it off the main thread.
        this.catalogState = ComposableDrawer.withDispatcher(catalog, BackgroundDispatcher.INSTANCE);

        CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new CatalogViewModel$1(this, null), 3);
    }

    /**
     * Any earlier load is cancelled first, so at most one load job runs and an older result cannot
     * arrive after a newer one.
     */
    public final void getContent() {
        kotlinx.coroutines.d job = this.contentJob;
        if (job != null) {
            job.j(null);
        }

        s loading = this.isLoading;
        // Loading is set before launch so the indicator shows even if the job fails at once;
        // failures go to the error handler.
        loading.l(null, Boolean.TRUE);
        CatalogErrorHandler handler = new CatalogErrorHandler(this);
        CloseableCoroutineScope scope = ViewModelScopes.of(this);
        DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
        BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
        this.contentJob = CoroutineLauncher.launch(scope, BuiltinSerializers.combine(dispatcher, handler), null, new CatalogViewModel$getContent$1(this, null), 2);
    }

}
