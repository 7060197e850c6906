/*
 * Backs the search screen. It keeps the main search state as a Pair whose second element is the
 * result UI state, a separate suggestion state, and the suggestion ids already voted on. The
 * constructor starts the main search coroutine. updateSuggestion requires loaded results and a
 * logged-in session, records each id once, and atomically toggles it in the suggestions set. It
 * then launches the update coroutine.
 */
package com.syvitro.kfandroid.presentation.viewmodel.search;

import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.search.SearchManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.data.model.search.SuggestionId;

import androidx.lifecycle.ViewModelKt;

import com.syvitro.android_shared.shared_ui.data.UIStateImpl;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.Platform;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppSettings;
import unnamed.BaseSongListViewModel;
import unnamed.EventEmitter;
import unnamed.Messages;
import unnamed.ShowMessage;

public final class SearchViewModel extends BaseSongListViewModel {
    public final SearchManager searchService;
    public final MutableStateFlow mainState;
    /**
     * Alias of mainState; both fields hold the same instance.
     */
    public final MutableStateFlow mainStateFlow;
    public final MutableStateFlow suggestionState;
    public final MutableStateFlow suggestionStateFlow;
    public final Flow suggestionUseCase;
    /**
     * Set of SuggestionId values currently toggled on. This class replaces it with a new set on
     * each toggle.
     */
    public final MutableStateFlow suggestions;
    public String query;
    /**
     * Ids already handled by updateSuggestion. This class adds to it and never removes, so each id
     * triggers at most one update per ViewModel.
     */
    public final LinkedHashSet selectedIds;
    public Job mainJob;

    public SearchViewModel(
            SearchManager searchService,
            QueueManager queueManager,
            OfflineDownloadGate offlineDownloadGate,
            SessionManager sessionManager,
            AppSettings settings,
            EventEmitter eventEmitter,
            Platform platform
    ) {
        super(queueManager, offlineDownloadGate, sessionManager, settings, eventEmitter, platform);
        this.searchService = searchService;
        this.mainState = StateFlowKt.MutableStateFlow(null);
        this.mainStateFlow = mainState;
        this.suggestionState = StateFlowKt.MutableStateFlow(null);
        this.suggestionStateFlow = suggestionState;
        // Whether the session may vote on suggestions, i.e. has a user login.
        this.suggestionUseCase = FlowKt.map(sessionManager.getSessionFlow(), (session, continuation) -> session != null && session.getHasUserLogin());
        this.suggestions = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectedIds = new LinkedHashSet();

        // A previous main job, when present, is cancelled before the new one is stored, so one
        // main job is tracked at a time.
        Job previousJob = this.mainJob;
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }
        this.mainJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchViewModelSearchKt.launchMainJob(this, continuation)
        );
    }

    /**
     * Returns a new LinkedHashSet and leaves the input set unchanged. For example, {1,2} with id 2
     * gives {1}, while {1,2} with id 3 gives {1,2,3}.
     */
    public static LinkedHashSet toggleSuggestion(Set set, int id) {
        SuggestionId suggestionId = new SuggestionId(id);
        return set.contains(suggestionId)
                ? new LinkedHashSet(SetsKt.minus(set, suggestionId))
                : new LinkedHashSet(SetsKt.plus(set, suggestionId));
    }

    public final void updateSuggestion(int id, boolean addTag) {
        // A null state or any result state other than Data makes the whole call a no-op.
        Pair pair = (Pair) this.mainState.getValue();
        UIStateImpl resultState = pair == null ? null : (UIStateImpl) pair.getSecond();
        if (resultState instanceof UIStateImpl.Data) {
            // Voting needs an account: an anonymous session gets the login message instead.
            KFSession session = getSessionManager().getSession();
            if (session == null || session.isUserLoginEmpty()) {
                ShowMessage event = new ShowMessage(Messages.LOGIN_REQUIRED);
                getEventEmitter().emit(event);
                return;
            }

            SuggestionId suggestionId = new SuggestionId(id);
            // add returns false for an id already recorded, so repeat calls for the same
            // suggestion do nothing, even with a different addTag.
            if (this.selectedIds.add(suggestionId)) {
                MutableStateFlow stateFlow;
                Object value;
                // Retry until the toggled set is stored without a concurrent change in between
                do {
                    stateFlow = this.suggestions;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, toggleSuggestion((Set) value, id)));

                // The toggled set is stored before this coroutine starts, so the UI shows the
                // change immediately. The update itself then runs asynchronously with addTag.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(this),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> SearchViewModelSearchKt.updateSuggestion(this, id, addTag, continuation)
                );
            }
        }
    }
}
