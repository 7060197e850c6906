package com.syvitro.kfandroid.presentation.viewmodel.search

import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.search.SearchFilterEnum
import com.syvitro.kfandroid.data.model.search.SuggestionId
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import timber.log.Timber
import unnamed.ErrorInfo
import unnamed.ErrorMessage
import unnamed.ShowMessage
import unnamed.TextUI

/**
 * Searches each new distinct query of the suggestion state; collectLatest cancels the running
 * search when a new query arrives, so only the latest query's results stay collected.
 */
suspend fun launchMainJob(viewModel: SearchViewModel) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.suggestionState as Flow<String?>).filterNotNull().distinctUntilChanged().collectLatest { query ->
        viewModel.query = query
        search(viewModel, query)
    }
}

/**
 * Publishes the top results of [query] with a ready state, again whenever the vote permission or
 * the local toggles change; a failure publishes an error state with no results.
 */
private suspend fun search(viewModel: SearchViewModel, query: String) {
    // Local toggles are cleared before each search, so a flip made against old results is not
    // applied to the new ones.
    viewModel.suggestions.value = emptySet<SuggestionId>()
    viewModel.mainState.value = Pair(null, UIStateImpl.Loading)
    try {
        val results = suspendCoroutineUninterceptedOrReturn<Any?> {
            SearchManager.search(it, viewModel.searchService, SearchFilterEnum.TOPS, query)
        }
        @Suppress("UNCHECKED_CAST")
        combine(viewModel.suggestionUseCase as Flow<Boolean>, viewModel.suggestions as Flow<Set<SuggestionId>>) { canVote, _ ->
            Pair(results, UIStateImpl.Data(canVote))
        }.collect {
            viewModel.mainState.value = it
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        viewModel.mainState.value = Pair(
            null,
            UIStateImpl.Error(
                ErrorInfo(
                    TextUI(TextFormatUI.Resource(R.string.apps_alert_generic_error_title)),
                    TextUI(TextFormatUI.Resource(R.string.apps_alert_generic_error_message)),
                )
            )
        )
    }
}

/**
 * Sends the vote on suggestion [suggestionId]; [addTag] tells whether it was voted before. On
 * failure the local flip is dropped, so the row shows the server's vote again.
 */
suspend fun updateSuggestion(viewModel: SearchViewModel, suggestionId: Int, addTag: Boolean) {
    try {
        viewModel.searchService.fetchPage(suggestionId)
        Timber.d("Suggestion %d %s", suggestionId, if (addTag) "unvoted" else "voted")
    } catch (e: CancellationException) {
        throw e
    } catch (e: AccountRequiredException) {
        dropToggle(viewModel, suggestionId)
        viewModel.eventEmitter.emit(ShowMessage(ErrorMessage("Toggle failed")))
        Timber.e(e)
    } catch (e: Exception) {
        dropToggle(viewModel, suggestionId)
        Timber.e(e)
    } finally {
        // Runs on success, failure and cancellation alike.
        viewModel.selectedIds.remove(SuggestionId(suggestionId))
    }
}

@Suppress("UNCHECKED_CAST")
private fun dropToggle(viewModel: SearchViewModel, suggestionId: Int) {
    (viewModel.suggestions as kotlinx.coroutines.flow.MutableStateFlow<Set<SuggestionId>>).update {
        it - SuggestionId(suggestionId)
    }
}
