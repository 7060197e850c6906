/*
 * Backs a paged list of songs and quizzes: loadNextPage asks the use case to fetch further pages,
 * while pagingData rebuilds UI rows from the use case's items whenever they, the selection, the
 * network state or the session change. Fetch errors become an error state on the shared UI state
 * holder, and a PagedListIntent is answered with a side effect. Three flags order the fetches: one
 * load at a time, none after the end, and a single list reset after the first successful fetch.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import unnamed.AppNavigator
import unnamed.BaseListViewModel
import unnamed.ErrorInfo
import unnamed.EventEmitter
import unnamed.AppSettings
import unnamed.FlowProvider
import unnamed.PagedListIntent
import unnamed.PagedListSideEffect
import unnamed.TextUI
import unnamed.ViewModelStateHolder

class PagedListItemViewModel(
    savedStateHandle: SavedStateHandle,
    private val listUseCase: GetPagedListItemUseCase,
    private val network: NetworkStateMonitor,
    selection: FlowProvider,
    navigator: AppNavigator,
    settings: AppSettings,
    queueManager: QueueManager,
    offlineDownloadGate: OfflineDownloadGate,
    sessionManager: SessionManager,
    eventEmitter: EventEmitter,
    coroutineContext: CoroutineContext,
) :
    BaseListViewModel(
        queueManager,
        offlineDownloadGate,
        sessionManager,
        settings,
        eventEmitter,
        navigator
    ), ViewModelStateHolder {
    /**
     * Keeps UI state in the SavedStateHandle and the view model scope; it is exposed both as
     * dataSource and through connectionState.
     */
    private val uiStateHolder: ViewUIStateProvider<Any> = ViewUIStateProvider(savedStateHandle, viewModelScope)
    override val dataSource = uiStateHolder
    val connectionState = uiStateHolder.uiState

    /**
     * Set until the first fetch that returns more data, which then clears the list state once.
     */
    private var needsRefresh = true
    /**
     * Guards against starting a second fetch while one is running.
     */
    private var loading = false
    /**
     * Becomes true once executeNextFetch returns false, after which loadNextPage does nothing.
     */
    private var endReached = false

    /**
     * combine re-runs on an emission from any of the four sources; the session value itself is
     * unused, but its changes still rebuild the rows.
     */
    private val pagingFlow = combine(
        listUseCase.items,
        selection.observe(),
        network.connected,
        sessionManager.sessionFlow
    ) { items, selectedSong, networkState, _ ->
        items.map {
            // A song is marked selected when the selection equals its songId and counts as
            // downloaded only at exactly 100 progress, so a missing download gives false; items of
            // other types pass through unchanged.
            when (it) {
                // The use case's pages hold the synced songs and quizzes, each wrapped here.
                is Song -> UISong(
                    it,
                    false,
                    selectedSong == it.songId,
                    it.download?.progress == 100
                ).apply {
                    updateDisabled(networkState)
                }
                is Quiz -> UIQuiz(
                    it,
                    false,
                    false,
                    it.download?.progress == 100
                ).apply {
                    updateDisabled(networkState)
                    // For quizzes the favorite flag marks the selected quiz.
                    favorite = selectedSong == QuizId(it.id)
                }
                else -> it
            }
        }
    }

    /**
     * Cached in the view model scope so collectors that resubscribe after a configuration change
     * reuse the same paging data instead of restarting it. flowOn takes no Job, so the app context's
     * SupervisorJob is left out.
     */
    val pagingData = pagingFlow.map { PagingData.from(it) }.flowOn(coroutineContext.minusKey(Job)).cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            network.connected.collect {
            }
        }
    }

    /**
     * PagedListIntent is matched by equality and only sends the side effect; every other intent
     * goes to the base class.
     */
    override fun handleIntent(intent: UIIntent) {
        when (intent) {
            PagedListIntent -> uiStateHolder.sendSideEffect(PagedListSideEffect)
            else -> super.handleIntent(intent)
        }
    }

    /**
     * Returns at once when the end is reached or a load is running; otherwise it marks loading and
     * fetches on the IO dispatcher.
     */
    fun loadNextPage() {
        Timber.d("PageListItemFragment loadNextPage")
        if (endReached) return
        if (loading) return
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // executeNextFetch reports whether more data came back; false ends paging.
                endReached = !listUseCase.executeNextFetch(viewModelScope)
                if (endReached) return@launch
                if (needsRefresh) {
                    // Clear list
                    uiStateHolder.updateState(listOf<Any>())
                    needsRefresh = false
                }
                // Reached only on success; after an exception the catch below clears loading, so
                // later calls can load the next page again.
                loading = false
            } catch (exception: Exception) {
                loading = false
                Timber.e(exception, "PagedListItemViewModel error")
                // Maps the failure to an error screen; a cancellation maps to null, so it leaves
                // the UI state unchanged.
                val error: ErrorInfo? = when (exception) {
                    is OfflineException -> {
                        // Uses the offline error when the device is offline and the
                        // connection-lost error otherwise.
                        if (exception.offline) {
                            errorInfo(R.string.error_offline_title, R.string.error_offline_desc)
                        } else errorInfo(R.string.apps_alert_unreachable_title, R.string.apps_alert_unreachable_message)
                    }
                    is CancellationException -> null
                    else -> errorInfo(R.string.apps_alert_generic_error_title, R.string.apps_alert_generic_error_message)
                }
                // Only a non-null error replaces the UI state, with Error holding the chosen title
                // and description.
                error?.let {
                    uiStateHolder.mutableUiState.value = UIStateImpl.Error(it)
                }
            }
        }
    }
}

/** The error screen of the list: a title and a description. */
private fun errorInfo(title: Int, description: Int) =
    ErrorInfo(TextUI(TextFormatUI.Resource(title)), TextUI(TextFormatUI.Resource(description)))
