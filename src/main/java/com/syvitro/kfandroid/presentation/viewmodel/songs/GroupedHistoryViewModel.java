/*
 * Backs the grouped history list on top of BaseListViewModel, which receives the queue, offline
 * gate, session, settings, emitter and navigator.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.BaseListViewModel;
import unnamed.EventEmitter;

public final class GroupedHistoryViewModel extends BaseListViewModel {
    public GroupedHistoryViewModel(
            HistoryManager historyRepository,
            QueueManager queueRepository,
            OfflineDownloadGate offlineGate,
            SessionManager sessionManager,
            AppSettings appSettings,
            EventEmitter eventEmitter,
            AppNavigator navigator
    ) {
        super(queueRepository, offlineGate, sessionManager, appSettings, eventEmitter, navigator);
        // The history manager is called statically with the repository passed in, and the
        // repository is not kept in a field.
        HistoryManager.observeHistory(historyRepository);
        // The song history combine (three flows) built here was never stored, and its body is lost.
    }
}
