package com.syvitro.kfandroid.presentation.viewmodel.search;

import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.search.SearchManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.search.SuggestionId;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.s;

import unnamed.AppSettings;
import unnamed.BaseSongListViewModel;
import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.EventEmitter;
import unnamed.MappedFlow;
import unnamed.MessageEvent;
import unnamed.MessageType;
import unnamed.MutableStateFlowFactory;
import unnamed.NavigationManager;
import unnamed.ReadyResult;
import unnamed.ResultState;
import unnamed.SetOps;
import unnamed.ViewModelScopes;

/**
 * Search screen state: the main result pair, suggestion state, and the set of suggestion ids the
 * user has toggled.
 */
public final class SearchViewModel extends BaseSongListViewModel {
    public final SearchManager searchService;
    public final s mainState;
    public final s mainStateFlow;
    public final s suggestionState;
    public final s suggestionStateFlow;
    public final MappedFlow suggestionUseCase;
    public final s suggestions;
    public String query;
    public final LinkedHashSet selectedIds;
    public CoroutineJob mainJob;

    public SearchViewModel(
            SearchManager searchService,
            QueueManager queueManager,
            OfflineDownloadGate offlineDownloadGate,
            SessionManager sessionManager,
            AppSettings dataSource,
            EventEmitter preferences,
            NavigationManager navigationManager
    ) {
        super(queueManager, offlineDownloadGate, sessionManager, dataSource, preferences, navigationManager);
        this.searchService = searchService;
        this.mainState = MutableStateFlowFactory.create(null);
        this.mainStateFlow = mainState;
        this.suggestionState = MutableStateFlowFactory.create(null);
        this.suggestionStateFlow = suggestionState;
        this.suggestionUseCase = new MappedFlow(sessionManager.sessionHolder, 11);
        this.suggestions = MutableStateFlowFactory.create(EmptySet.INSTANCE);
        this.selectedIds = new LinkedHashSet();

        // mainJob is still null during construction, so nothing is cancelled here; the check only
        // matters if this block is reused after a job exists.
        d previousJob = this.mainJob;
        if (previousJob != null) {
            previousJob.j(null);
        }
        this.mainJob = CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new SearchViewModel$launchMainJob$1(this, null),
                3
        );
    }

    /**
     * Returns a new set with the id removed if present, otherwise added; e.g. {3} toggled with 3
     * gives {}, and {} toggled with 3 gives {3}.
     */
    public static LinkedHashSet toggleSuggestion(Set set, int id) {
        SuggestionId suggestionId = new SuggestionId(id);
        return set.contains(suggestionId)
                ? SetOps.minus(set, suggestionId)
                : SetOps.plus(set, suggestionId);
    }

    /**
     * Only acts once the main state holds a ready result; a locked feature sends a LOCKED message
     * instead of changing anything.
     */
    public final void updateSuggestion(int id, boolean addTag) {
        Pair pair = (Pair) this.mainState.getValue();
        ResultState resultState = pair == null ? null : (ResultState) pair.d;
        if (resultState instanceof ReadyResult) {
            if (featureGate.isLocked()) {
                MessageEvent event = new MessageEvent(MessageType.LOCKED);
                events.send(event);
                return;
            }

            SuggestionId suggestionId = new SuggestionId(id);
            // selectedIds only grows, so each suggestion id is toggled and sent at most once for
            // the life of this view model; a second call with the same id does nothing.
            if (this.selectedIds.add(suggestionId)) {
                s stateFlow;
                Object value;
                // Retry until the toggled set is stored without a concurrent change in between
                do {
                    stateFlow = this.suggestions;
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, toggleSuggestion((Set) value, id)));

                // The follow-up work runs only after the suggestion set has been updated, so it
                // sees the new selection.
                CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(this),
                        null,
                        null,
                        new SearchViewModel$updateSuggestion$2(this, id, addTag, null),
                        3
                );
            }
        }
    }
}
