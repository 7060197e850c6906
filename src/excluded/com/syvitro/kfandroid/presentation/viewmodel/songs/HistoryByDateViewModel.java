/*
 * Builds the state for a screen of play history limited to one calendar day. The constructor turns
 * the given instant into that day's local start and the next day's start. It passes both bounds to
 * a database query that re-runs when any listed table changes. The query's rows are combined with
 * connectivity, session and a search query into histories, which is shared in the view model's
 * scope. The UI state comes from a ViewUIStateProvider tied to the saved state, and two coroutines
 * started at construction run in that same scope.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.EventEmitter;
import unnamed.MutableStateFlowFactory;
import unnamed.ObservableState;
import unnamed.QueryFlow;
import unnamed.QueueFlowHolder;
import unnamed.RoomFlows;
import unnamed.RowMapperTask;
import unnamed.SavedStateSource;
import unnamed.SharedFlows;
import unnamed.StateReader;
import unnamed.ValueMapper;
import unnamed.ViewModelContext;
import unnamed.ViewModelScopes;
import unnamed.ViewModelStateHolder;

public final class HistoryByDateViewModel extends BaseViewModel implements ViewModelStateHolder {
    public final ObservableState histories;
    public final ViewUIStateProvider dataSource;
    public final ObservableState state;

    public HistoryByDateViewModel(Date date, HistoryManager historyManager, SavedStateSource savedStateHandle, ViewModelContext viewModelContext, NetworkStateMonitor networkStateMonitor, QueueManager queueManager, AppSettings appSettings, OfflineDownloadGate offlineDownloadGate, SessionManager sessionManager, EventEmitter eventEmitter) {
        super(queueManager, offlineDownloadGate, sessionManager, appSettings, eventEmitter, viewModelContext);
        // dataSource has to exist before the next line reads state from it.
        this.dataSource = new ViewUIStateProvider(savedStateHandle, ViewModelScopes.scopeOf(this));
        this.state = dataSource.uiState;

        // Start of the given day and of the following day, in the system time zone
        LocalDate localDate = Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        // Example: a time of 15:30 local gives date2 at that day's midnight and date3 at the next
        // midnight, so the range covers one local day. On a daylight-saving change day that span
        // is 23 or 25 hours rather than 24.
        Date date2 = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Date date3 = Date.from(localDate.plusDays(1L).atStartOfDay(ZoneId.systemDefault()).toInstant());

        // The query starts as an empty string and is reachable only through the combined flow
        // below.
        s query = MutableStateFlowFactory.create("");

        HistoryDao_Impl historyDao = historyManager.historyDao;

        // Tables whose changes re-run the query
        QueryFlow historyFlow = RoomFlows.createFlow(historyDao.database, true, new String[]{"Song_track", "Download_item_setlist_cross_ref", "Setlist", "Download_item", "Queue", "Song_mod", "Song", "Quiz", "History_ranking", "History"},
                new RowMapperTask(historyDao, date2, date3, 9));

        DataFlow historyFlow2 = CoroutineLauncher.stateIn(new QueueFlowHolder(historyFlow, 2));
        s connectedFlow = networkStateMonitor.connected;
        ObservableState sessionFlow = sessionManager.sessionFlow;

        // The combiner receives four inputs in this order: the day-bounded history rows,
        // connectivity, the session mapped by ValueMapper, and the query.
        this.histories = kotlinx.coroutines.flow.d.i(StateReader.combine(historyFlow2, connectedFlow, new ValueMapper(sessionFlow, 5), query, new HistoryDetailViewModel$_historiesFlow$2(5, null)), ViewModelScopes.scopeOf(this), SharedFlows.sharedFlow, null);
        CoroutineLauncher.launch$default(ViewModelScopes.scopeOf(this), null, null, new HistoryDetailViewModel$1(this, null), 3);
        CoroutineLauncher.launch$default(ViewModelScopes.scopeOf(this), null, null, new HistoryDetailViewModel$2(viewModelContext, this, null), 3);
    }

    @Override
    public final ViewUIStateProvider getDataSource() {
        return this.dataSource;
    }
}
