/*
 * Runs searches over two filters for the latest query, merges their results with a boolean flow
 * and locally flipped votes, and publishes them as state, while vote outcomes go out as one-off
 * events. launchMainJob must be called first; it starts a collector that runs search for each new
 * distinct query. The suggestions set is shared: search clears it, the merge reads it, and
 * updateSuggestion removes ids from it when a vote request fails.
 */
package com.syvitro.kfandroid.presentation.viewmodel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.search.SearchFilterEnum
import com.syvitro.kfandroid.data.model.search.SearchResult
import com.syvitro.kfandroid.data.model.search.SearchResult.SearchResultTypeEnum
import com.syvitro.kfandroid.data.model.search.SuggestionId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchViewModel(
    private val searchService: SearchManager,
    private val suggestionUseCase: StateFlow<Boolean>
) : ViewModel() {

    /**
     * Cancelled and replaced on each call to launchMainJob.
     */
    private var searchJob: Job? = null

    private val _mainState = MutableStateFlow(false)
    /**
     * The Boolean tells whether a later search had replaced the query when the error occurred;
     * null means no error.
     */
    private val _errorState = MutableStateFlow<Pair<Boolean, ExceptionError>?>(null)
    /**
     * Merged results paired with the latest value of suggestionUseCase; null until the first merge
     * emits.
     */
    private val _resultsState = MutableStateFlow<Pair<List<SearchResult>, Boolean>?>(null)
    val resultsState: StateFlow<Pair<List<SearchResult>, Boolean>?> = _resultsState

    private val _suggestionState: MutableStateFlow<String> = MutableStateFlow("")
    private val suggestionState: Flow<String> = _suggestionState

    // Local state with temporal representation of remote state
    private val suggestions: MutableStateFlow<Set<SuggestionId>> = MutableStateFlow(emptySet())

    /**
     * Ids are removed once their vote request finishes, whatever the outcome.
     */
    private val selectedIds: MutableSet<SuggestionId> = mutableSetOf()

    /**
     * Unlimited capacity means trySend never drops an event for lack of room; receiveAsFlow hands
     * each event to a single collector.
     */
    private val _events = Channel<UiEvent>(Channel.UNLIMITED)
    val events = _events.receiveAsFlow()

    private var query = ""

    fun launchMainJob() {
        viewModelScope.launch {
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // search keeps collecting its combined flow until it fails or is cancelled, so
                // collectLatest cancels it when a new distinct query arrives.
                suggestionState.distinctUntilChanged().collectLatest { query ->
                    search(query)
                }
            }
        }
    }

    private suspend fun search(query: String) {
        // Flipped votes belong to the previous results, so they are dropped before the new search
        // starts.
        suggestions.value = emptySet()
        this.query = query
        try {
            _mainState.value = true
            val topFlow =  searchService.search(SearchFilterEnum.TOPS, query).results
            val battleFlow =  searchService.search(SearchFilterEnum.BATTLE, query).results
            // Any change to tops, battles, the boolean flow or the local toggles re-runs this
            // block; each emission publishes the results and clears loading and error.
            combine(
                topFlow, battleFlow, suggestionUseCase, suggestions
            ) { tops, battles, favorite, toggledIds ->
                val allResults = tops + battles
                // With toggles {7}, a suggestion result with id 7 and hasVoted false is emitted
                // with hasVoted true.
                val finalResults = when {
                    toggledIds.isEmpty() -> allResults
                    else -> allResults.map { score ->
                        // Locally toggled suggestions show the flipped vote until the server confirms it
                        if (score.type == SearchResultTypeEnum.SUGGESTION && score.suggestion.id in toggledIds) {
                            SearchResult(score.suggestion.withHasVoted(!score.suggestion.hasVoted))
                        } else score
                    }
                }
                finalResults to favorite
            }.collect {
                _resultsState.value = it
                _mainState.value = false
                _errorState.value = null
            }
        } catch (e: Exception) {
            _mainState.value = false
            // The field is overwritten by any later search, so the flag is true only when the
            // failure belongs to a superseded query.
            _errorState.value = Pair(query != this.query, ExceptionError(e))
        }

    }

    /**
     * Only removes the id; it never adds one.
     */
    private fun Set<SuggestionId>.toggleSuggestion(request: SuggestionId) = minus(request)

    fun updateSuggestion(suggestionId: Int, isFavorite: Boolean)  {
        viewModelScope.launch {
            try {
                searchService.fetchPage(suggestionId)
                // isFavorite true means the vote was withdrawn, so the unvoted message is sent.
                if(isFavorite)  _events.trySend(UiEvent.MessageEvent(UnvotedMessage)) else _events.trySend(UiEvent.MessageEvent(VotedMessage))
            }catch (e: CancellationException){
                // Rethrown so cancelling the scope is not handled as a failed vote.
                throw e
            }
            catch (e: AccountRequiredException){
                // Dropping the id makes the merged list show the result's own hasVoted value
                // again.
                suggestions.update {
                    if (SuggestionId(suggestionId) in it) it.toggleSuggestion(SuggestionId(suggestionId)) else it
                }
                _events.trySend(UiEvent.ErrorEvent(ErrorMessage.TOGGLE_FAILED))
                Timber.e(e)
            }
            catch (e: Exception) {
                // Other failures revert the same way but send no event.
                suggestions.update {
                    if (SuggestionId(suggestionId) in it) it.toggleSuggestion(SuggestionId(suggestionId)) else it
                }
                Timber.e(e)
            } finally {
                selectedIds.remove(SuggestionId(suggestionId))
            }
        }
    }
}
