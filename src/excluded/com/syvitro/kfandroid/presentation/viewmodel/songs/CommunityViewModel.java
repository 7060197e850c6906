package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.community.CommunityManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.flow.q;
import kotlinx.coroutines.flow.s;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.BackgroundDispatcher;
import unnamed.BaseListViewModel;
import unnamed.CloseableCoroutineScope;
import unnamed.ColorFactory;
import unnamed.CombinedFlow;
import unnamed.ComposableDrawer;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.DefaultAppNavigator;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherBase;
import unnamed.EventEmitter;
import unnamed.FilteredFlow;
import unnamed.FlowProvider;
import unnamed.MappedFlow;
import unnamed.MutableStateFlowFactory;
import unnamed.SharedFlows;
import unnamed.StateSource;
import unnamed.ViewModelScopes;

/**
 * Lists community songs filtered by a search query and sort settings; the query starts empty.
 */
public final class CommunityViewModel extends BaseListViewModel {
    public final s searchQuery = MutableStateFlowFactory.create("");
    public final s items;
    public final DataFlow results;
    public final CommunityManager communityRepository;
    public final s loading;

    public CommunityViewModel(NetworkStateMonitor networkRepository, FlowProvider flowProvider, OfflineDownloadGate offlineGate, QueueManager queueRepository, SessionManager sessionManager, AppSettings appSettings, AppNavigator navigator, CommunityManager communityRepository, EventEmitter eventChannel) {
        super(queueRepository, offlineGate, sessionManager, appSettings, eventChannel, navigator);
        s sortType = MutableStateFlowFactory.create(SortTypeEnum.TITLE);
        s sortDirection = MutableStateFlowFactory.create(SortDirectionEnum.ASCENDING);
        s full = MutableStateFlowFactory.create(EmptyList.a);
        new AbstractListItemViewModel$_items$1$1(this, null);
        this.items = full;
        n connectivity = flowProvider.observe();
        s networkState = networkRepository.networkState;
        StateSource sessionFlow = sessionManager.sessionFlow;
        // Results recompute when items, connectivity, query, sort type, sort direction, network
        // state or session change.
        CombinedFlow searchState = new CombinedFlow(new DataFlow[]{this.items, connectivity, this.searchQuery, sortType, sortDirection, networkState, sessionFlow}, 0);
        DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
        this.results = ComposableDrawer.withDispatcher(searchState, BackgroundDispatcher.INSTANCE);
        MappedFlow sessionChanges = new MappedFlow(sessionFlow, 0);
        FilteredFlow successfulItems = new FilteredFlow(this.items, 0);
        CloseableCoroutineScope scope = ViewModelScopes.of(this);
        Boolean initialValue = Boolean.FALSE;
        q started = SharedFlows.DEFAULT_START;
        // The searchable flow starts as false and is shared in the view model scope; the cast
        // requires the navigator to be a DefaultAppNavigator.
        kotlinx.coroutines.flow.d.i(
                ColorFactory.combine3(sessionChanges, kotlinx.coroutines.flow.d.i(successfulItems, scope, started, initialValue),
                        ((DefaultAppNavigator) navigator).flow, new AbstractListItemViewModel$searchable$3(4, null)),
                ViewModelScopes.of(this), started, initialValue);
        this.communityRepository = communityRepository;
        this.loading = MutableStateFlowFactory.create(Boolean.FALSE);
    }

    public final void launchMainJob() {
        LaunchMainJobActionKt.launchMainJob(this);
    }

    public final void refresh() {
        RefreshActionKt.refresh(this);
    }
}
