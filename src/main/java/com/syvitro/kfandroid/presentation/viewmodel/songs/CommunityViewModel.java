/*
 * Keeps the community song list. items holds the full list, and results joins it with the
 * provider's flow, the search query, sort type and direction, connectivity and the session through
 * combineSongItems, computed on the default dispatcher. The constructor also builds a searchable
 * flag from session presence, list emptiness and the navigator's flag. launchMainJob and refresh
 * hand this instance to top-level actions.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.community.CommunityManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.BaseListViewModel;
import unnamed.EventEmitter;
import unnamed.FlowProvider;

public final class CommunityViewModel extends BaseListViewModel {
    /**
     * Starts empty and feeds results, so each change to it produces a new result.
     */
    public final MutableStateFlow searchQuery = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow items;
    public final Flow results;
    public final CommunityManager communityRepository;
    public final MutableStateFlow loading;

    public CommunityViewModel(NetworkStateMonitor networkRepository, FlowProvider flowProvider, OfflineDownloadGate offlineGate, QueueManager queueRepository, SessionManager sessionManager, AppSettings appSettings, AppNavigator navigator, CommunityManager communityRepository, EventEmitter eventChannel) {
        super(queueRepository, offlineGate, sessionManager, appSettings, eventChannel, navigator);
        // The sort flows start at title and ascending; they are locals handed only to the combined
        // flow.
        MutableStateFlow sortType = StateFlowKt.MutableStateFlow(SortTypeEnum.TITLE);
        MutableStateFlow sortDirection = StateFlowKt.MutableStateFlow(SortDirectionEnum.ASCENDING);
        MutableStateFlow full = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.items = full;
        Flow connectivity = flowProvider.observe();
        MutableStateFlow networkState = networkRepository.connected;
        StateFlow sessionFlow = sessionManager.getSessionFlow();
        Flow searchState = CombineSongItemsKt.combineSongItems(new Flow[]{this.items, connectivity, this.searchQuery, sortType, sortDirection, networkState, sessionFlow});
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.results = FlowKt.flowOn(searchState, defaultDispatcher);
        // True when a session exists.
        Flow sessionChanges = FlowKt.map(sessionFlow, (session, continuation) -> session != null);
        // True when the list is empty.
        Flow successfulItems = FlowKt.map(this.items, (list, continuation) -> ((java.util.List) list).isEmpty());
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Boolean initialValue = Boolean.FALSE;
        // Eagerly starts collecting at once, without waiting for a subscriber, and keeps going
        // until the view model scope ends. The inner stateIn reads false until its first mapped
        // value arrives. searchable receives session presence, emptiness and the navigator's
        // value, in that order.
        SharingStarted started = SharingStarted.Companion.getEagerly();
        // The searchable flow starts as false and is shared in the view model scope, and it
        // follows the navigator's restriction flag.
        FlowKt.stateIn(
                FlowKt.combine(sessionChanges, FlowKt.stateIn(successfulItems, scope, started, initialValue),
                        navigator.getFlow(), (loading, empty, disabled, continuation) -> SearchableKt.searchable((Boolean) loading, (Boolean) empty, disabled)),
                ViewModelKt.getViewModelScope(this), started, initialValue);
        // Assigned after the flows are built; nothing in the constructor reads these two fields.
        this.communityRepository = communityRepository;
        // Starts false.
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void launchMainJob() {
        // The work is done by the top-level action, which receives this view model.
        LaunchMainJobActionKt.launchMainJob(this);
    }

    public final void refresh() {
        // The work is done by the top-level action, which receives this view model.
        RefreshActionKt.refresh(this);
    }
}
