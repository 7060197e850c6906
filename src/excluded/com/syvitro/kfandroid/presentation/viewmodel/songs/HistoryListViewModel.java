/*
 * Builds the state for the full play-history list. Unlike the per-day screen, it takes every
 * history entry from HistoryManager.observeHistory with no date bounds. It adds a fifth input, the
 * state of the view model context, to the connectivity, mapped session and search query inputs.
 * The five flows go through a CombinedFlow into histories, shared in the view model's scope, and
 * one coroutine is launched at construction.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.CombinedFlow;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.EventEmitter;
import unnamed.MutableStateFlowFactory;
import unnamed.ObservableState;
import unnamed.SavedStateSource;
import unnamed.SharedFlows;
import unnamed.StateHolder;
import unnamed.ValueMapper;
import unnamed.ViewModelContext;
import unnamed.ViewModelScopes;
import unnamed.ViewModelStateHolder;

public final class HistoryListViewModel extends BaseViewModel implements ViewModelStateHolder {
    public final ViewUIStateProvider dataSource;
    public final ObservableState histories;
    public final ObservableState state;

    public HistoryListViewModel(SavedStateSource savedStateHandle, HistoryManager historyManager, ViewModelContext viewModelContext, NetworkStateMonitor networkStateMonitor, QueueManager queueManager, AppSettings appSettings, OfflineDownloadGate offlineDownloadGate, SessionManager sessionManager, EventEmitter eventEmitter) {
        super(queueManager, offlineDownloadGate, sessionManager, appSettings, eventEmitter, viewModelContext);
        this.dataSource = new ViewUIStateProvider(savedStateHandle, ViewModelScopes.scopeOf(this));
        this.state = dataSource.uiState;
        // The query starts empty and is held only in the input array below.
        s query = MutableStateFlowFactory.create("");

        DataFlow historyFlow = HistoryManager.observeHistory(historyManager);
        s connectedFlow = networkStateMonitor.connected;
        ObservableState sessionFlow = sessionManager.sessionFlow;

        ValueMapper mergeQuery = new ValueMapper(sessionFlow, 6);
        // The cast requires viewModelContext to be a StateHolder; any other implementation throws
        // ClassCastException during construction.
        ObservableState connectedState = ((StateHolder) viewModelContext).state;

        HistoryViewModel$historiesFlow$2 historiesFlow2 = new HistoryViewModel$historiesFlow$2(null);
        // The array order fixes the position of each input handed to CombinedFlow with the
        // combiner, so it has to stay in step with the combiner.
        DataFlow[] historiesFlow = {historyFlow, connectedFlow, mergeQuery, query, connectedState};

        this.histories = kotlinx.coroutines.flow.d.i(new CombinedFlow(7, historiesFlow, historiesFlow2), ViewModelScopes.scopeOf(this), SharedFlows.sharedFlow, null);
        CoroutineLauncher.launch$default(ViewModelScopes.scopeOf(this), null, null, new HistoryViewModel$1(this, null), 3);
    }

    @Override
    public final ViewUIStateProvider getDataSource() {
        return this.dataSource;
    }
}
