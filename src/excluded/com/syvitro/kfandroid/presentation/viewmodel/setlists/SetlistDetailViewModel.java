package com.syvitro.kfandroid.presentation.viewmodel.setlists;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseSongListViewModel;
import unnamed.CloseableScope;
import unnamed.CombinedFlow;
import unnamed.ComposableDrawer;
import unnamed.ContextBoundScope;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.EventEmitter;
import unnamed.IoDispatcher;
import unnamed.MappedFlow;
import unnamed.MutableStateFlowFactory;
import unnamed.NavigationManager;
import unnamed.NavigationManagerImpl;
import unnamed.ObservableState;
import unnamed.SetlistPropertyFlow;
import unnamed.SharedFlows;
import unnamed.StateReader;
import unnamed.TransformedFlow;
import unnamed.ViewModelScopes;

/**
 * Detail screen for one setlist: song order, sort settings and the combined UI content all derive
 * from the same setlist id.
 */
public final class SetlistDetailViewModel extends BaseSongListViewModel {
    public final int setlistId;

    public final SetlistManager setlistManager;

    public final TransformedFlow _setlistDetail;

    public final ObservableState sortedSongs;

    public final ObservableState sortDirectionState;

    public final ObservableState _setlistContent;

    public final DataFlow setlistContent;

    public SetlistDetailViewModel(
            int setlistId,
            SetlistManager setlistManager,
            NavigationManager navigationManager,
            EventEmitter preferences,
            NetworkStateMonitor networkService,
            QueueManager queueManager,
            AppSettings dataSource,
            OfflineDownloadGate offlineDownloadGate,
            SessionManager sessionManager
    ) {
        super(queueManager, offlineDownloadGate, sessionManager, dataSource, preferences, navigationManager);

        this.setlistId = setlistId;
        this.setlistManager = setlistManager;

        // The query starts empty and no member keeps this flow, so the combined content always
        // sees the initial "" value.
        s queryFlow = MutableStateFlowFactory.create("");
        SetlistDao_Impl setlistDao = setlistManager.setlistDao;
        this._setlistDetail = new TransformedFlow(
                CoroutineLauncher.wrapFlow(setlistDao.observeSetlist(setlistId)),
                new SetlistDetailViewModel$setlistDetail$1(this, null),
                2
        );

        // Loading is set to true before any flow is built, so the screen shows progress until
        // content arrives.
        s mainState = this.loading;
        Boolean bool = Boolean.TRUE;
        mainState.l(null, bool);

        // Until the setlist row emits, sort type defaults to CUSTOM and direction to ASCENDING, so
        // the first combine has values to work with.
        this.sortedSongs = d.i(
                new SetlistPropertyFlow(
                        setlistDao.observeSetlist(setlistId),
                        1
                ),
                ViewModelScopes.scopeOf(this),
                SharedFlows.sharedBuffer,
                SortTypeEnum.CUSTOM
        );

        this.sortDirectionState = d.i(
                new SetlistPropertyFlow(
                        setlistDao.observeSetlist(setlistId),
                        0
                ),
                ViewModelScopes.scopeOf(this),
                SharedFlows.sharedBuffer,
                SortDirectionEnum.ASCENDING
        );

        CloseableScope coroutineScope = ViewModelScopes.scopeOf(this);
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        ObservableState contentFlow = ((NavigationManagerImpl) navigationManager).currentState;

        // Combines the songs (paired with navigation state), sort type, sort direction and query;
        // any change among the four recomputes the content.
        CombinedFlow combined = StateReader.combineFour(
                new n(
                        setlistManager.observeSetlistSongs(setlistId),
                        contentFlow,
                        new SetlistDetailViewModel$_setlistContent$1(navigationManager, null)
                ),
                this.sortedSongs,
                this.sortDirectionState,
                queryFlow,
                new SetlistDetailViewModel$_setlistContent$2(5, null)
        );

        // The combined content is shared on the IO dispatcher within the view-model scope; its
        // initial value is null until the first combination.
        this._setlistContent = d.i(
                combined,
                new ContextBoundScope(coroutineScope.getCoroutineContext().w0(dispatcher)),
                SharedFlows.sharedBuffer,
                null
        );

        // Adds network connectivity and session data on top of the content, so going offline or
        // changing session also refreshes the UI state.
        CombinedFlow uiData = StateReader.combineThree(
                this._setlistContent,
                networkService.connected,
                new MappedFlow(sessionManager.sessionHolder, 12),
                new SetlistDetailViewModel$setlistContent$2(this, null)
        );

        this.setlistContent = ComposableDrawer.runOn(
                new MappedFlow(uiData, 3),
                dispatcher
        );

        // Keeps setlist updates collected for as long as the view model lives; the shared result
        // is not stored.
        d.i(
                setlistManager.observeSetlistUpdates(setlistId),
                ViewModelScopes.scopeOf(this),
                SharedFlows.sharedFlow,
                null
        );

        MutableStateFlowFactory.create(false);
    }

    /**
     * Sort changes go through a coroutine; the UI picks them up through the observed setlist, not
     * directly from this call.
     */
    public final void setSortDirection(SortDirectionEnum sortDirection) {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new SetlistDetailViewModel$setSortDirection$1(this, sortDirection, null),
                3
        );
    }

    public final void setSortType(SortTypeEnum sortType) {
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new SetlistDetailViewModel$setSortType$1(this, sortType, null),
                3
        );
    }
}
