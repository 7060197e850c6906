/*
 * Builds the reactive state for one setlist's detail screen from the setlist DAO and
 * SetlistManager. The constructor wires every flow. The observed setlist row drives a detail
 * callback and two StateFlows holding the stored sort type and direction. The setlist content is
 * merged with a fixed restricted flag, then re-combined with those sort states and a query to give
 * filtered, ordered items. That result is finally merged with connectivity and account state into
 * setlistContent for the UI. The two setters only launch helper coroutines; the sort StateFlows
 * here are derived solely from the observed setlist row.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.setlist.Setlist;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.presentation.model.Platform;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.BaseSongListViewModel;
import unnamed.EventEmitter;

public final class SetlistDetailViewModel extends BaseSongListViewModel {
    public final int setlistId;

    public final SetlistManager setlistManager;

    /**
     * Cold flow: onSetlistDetailLoaded runs for each distinct setlist emitted by the DAO, and only
     * while something collects this flow. Repeated identical rows are dropped before the callback.
     */
    public final Flow _setlistDetail;

    /**
     * Holds the setlist's SortTypeEnum rather than songs. It falls back to CUSTOM when the setlist
     * is missing or has no sort type.
     */
    public final StateFlow sortedSongs;

    public final StateFlow sortDirectionState;

    /**
     * Filtered, sorted item list. It starts as null until the first combination emits, so
     * consumers must handle null.
     */
    public final StateFlow _setlistContent;

    public final Flow setlistContent;

    public SetlistDetailViewModel(
            int setlistId,
            SetlistManager setlistManager,
            Platform navigationManager,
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

        MutableStateFlow queryFlow = StateFlowKt.MutableStateFlow("");
        // observeSetlist is called separately for each derived flow below, so each one subscribes
        // to the DAO on its own.
        SetlistDao_Impl setlistDao = setlistManager.getSetlistDao();
        this._setlistDetail = FlowKt.onEach(
                FlowKt.distinctUntilChanged(setlistDao.observeSetlist(setlistId)),
                (setlist, continuation) -> {
                    SetlistDetailViewModelSetlistDetailKt.onSetlistDetailLoaded(this, (Setlist) setlist);
                    return kotlin.Unit.INSTANCE;
                }
        );

        // Marks the screen as loading as soon as the ViewModel is built, before any setlist data
        // has arrived.
        MutableStateFlow mainState = this.getLoading();
        Boolean bool = Boolean.TRUE;
        mainState.setValue(bool);

        // WhileSubscribed(5000) keeps the DAO collection alive for five seconds after the last
        // subscriber leaves, so a brief configuration change does not restart it. Long.MAX_VALUE
        // keeps the last value cached indefinitely.
        this.sortedSongs = FlowKt.stateIn(
                FlowKt.map(
                        setlistDao.observeSetlist(setlistId),
                        (setlist, continuation) -> setlist == null || ((Setlist) setlist).getSortType() == null
                                ? SortTypeEnum.CUSTOM : ((Setlist) setlist).getSortType()
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                SortTypeEnum.CUSTOM
        );

        // Same pattern as the sort type, with ASCENDING as the fallback. For example, a row whose
        // direction is null maps to ASCENDING, which equals the initial value, so the StateFlow
        // emits nothing new.
        this.sortDirectionState = FlowKt.stateIn(
                FlowKt.map(
                        setlistDao.observeSetlist(setlistId),
                        (setlist, continuation) -> setlist == null || ((Setlist) setlist).getSortDirection() == null
                                ? SortDirectionEnum.ASCENDING : ((Setlist) setlist).getSortDirection()
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                SortDirectionEnum.ASCENDING
        );

        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The restriction source of the navigation manager is lost (the platform passed here holds
        // none), so the content is never restricted.
        Flow contentFlow = FlowKt.flowOf(Boolean.FALSE);

        // Two-stage combine. Content and the restricted flag are merged first by
        // combineSetlistItems. That result is then re-filtered whenever the sort type, direction
        // or query changes, reusing the last combined content instead of waiting for new content.
        Flow combined = FlowKt.combine(
                FlowKt.combine(
                        setlistManager.getSetlistContentAsFlow(setlistId),
                        contentFlow,
                        (content, restricted, continuation) -> SetlistDetailViewModelCombineSetlistItemsKt.combineSetlistItems(this, (List) content, (Boolean) restricted)
                ),
                this.sortedSongs,
                this.sortDirectionState,
                queryFlow,
                (content, sortType, sortDirection, query, continuation) -> SetlistDetailViewModelFilterSetlistItemsKt.filterSetlistItems(
                        this, (SortTypeEnum) sortType, (SortDirectionEnum) sortDirection, (List) content, (String) query)
        );

        // Shared in viewModelScope plus the IO dispatcher, so combining and filtering run off the
        // main thread.
        this._setlistContent = FlowKt.stateIn(
                combined,
                CoroutineScopeKt.CoroutineScope(coroutineScope.getCoroutineContext().plus(dispatcher)),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                null
        );

        // noAccount is true when there is no session or its user login is empty. mapSetlistContent
        // may receive the initial null content together with the current connectivity.
        Flow uiData = FlowKt.combine(
                this._setlistContent,
                networkService.getConnected(),
                FlowKt.map(sessionManager.getSessionFlow(), (session, continuation) -> session == null || ((KFSession) session).isUserLoginEmpty()),
                (content, connected, noAccount, continuation) -> SetlistDetailViewModelSetlistContentMapperKt.mapSetlistContent(
                        this, (List) content, (Boolean) connected, (Boolean) noAccount)
        );

        // Everything upstream, including the mapping lambda, runs on IO. Collectors still receive
        // values in their own context.
        this.setlistContent = FlowKt.flowOn(
                uiData,
                dispatcher
        );

        FlowKt.stateIn(
                setlistManager.getSetlistDownloadProgress(setlistId),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                null
        );

        StateFlowKt.MutableStateFlow(false);
    }

    /**
     * Fire-and-forget in viewModelScope, so the call returns at once and the work is cancelled if
     * the ViewModel is cleared. sortDirectionState changes only when the observed setlist row
     * changes.
     */
    public final void setSortDirection(SortDirectionEnum sortDirection) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> SetlistDetailViewModelSetSortDirectionKt.applySortDirection(this, sortDirection, (Continuation) continuation)
        );
    }

    /**
     * Same launch pattern as setSortDirection, handing the sort type to applySortType.
     */
    public final void setSortType(SortTypeEnum sortType) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> SetlistDetailViewModelSetSortTypeKt.applySortType(this, sortType, (Continuation) continuation)
        );
    }
}
