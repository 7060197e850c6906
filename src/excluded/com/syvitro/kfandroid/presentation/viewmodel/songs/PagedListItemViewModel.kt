package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel
import unnamed.AppPreferences
import unnamed.ErrorInfo
import unnamed.EventEmitter
import unnamed.AppSettings
import unnamed.ConnectionLostState
import unnamed.DefaultError
import unnamed.Navigator
import unnamed.OfflineState
import unnamed.PagedListIntent
import unnamed.PagedListSideEffect
import unnamed.SelectionProvider
import unnamed.ViewIntent
import unnamed.ViewModelStateHolder
import unnamed.dx4
import unnamed.withPreferences

class PagedListItemViewModel(
    savedStateHandle: dx4,
    private val listUseCase: GetPagedListItemUseCase,
    private val network: NetworkStateMonitor,
    selection: SelectionProvider,
    navigator: Navigator,
    settings: AppSettings,
    queueManager: QueueManager,
    offlineDownloadGate: OfflineDownloadGate,
    sessionManager: SessionManager,
    eventEmitter: EventEmitter,
    appPreferences: AppPreferences,
) :
    AbstractInfoViewModel(
        queueManager,
        offlineDownloadGate,
        sessionManager,
        settings,
        eventEmitter,
        navigator
    ), ViewModelStateHolder {
    private val uiStateHolder: ViewUIStateProvider = ViewUIStateProvider(savedStateHandle, viewModelScope)
    override val uiState = uiStateHolder
    private val connectionState = uiStateHolder.uiState

    /**
     * Set until the first successful fetch, so the displayed list is cleared exactly once.
     */
    private var needsRefresh = true
    private var loading = false
    private var endReached = false

    /**
     * Rebuilds every item whenever items, selection, connectivity or session change, so highlight
     * and disabled state follow the newest values.
     */
    private val pagingFlow = combine(
        listUseCase.itemsState,
        selection.selectedId(),
        network.connected,
        sessionManager.sessionHolder
    ) { items, selectedSong, networkState, _ ->
        items.map {
            when (it) {
                is UISong -> UISong(
                    song = it.song,
                    disabled = it.disabled,
                    playing = selectedSong == it.song.songId,
                    isDownloaded = it.downloaded
                ).apply {
                    updateDisabled(networkState)
                }
                is UIQuiz -> UIQuiz(
                    quiz = it.quiz,
                    disabled = it.disabled,
                    favorite = it.favorite,
                    isDownloaded = it.downloaded
                ).apply {
                    updateDisabled(networkState)
                    // For quizzes the favorite flag marks the selected quiz, replacing the copied
                    // favorite value set just above.
                    favorite = selectedSong == QuizId(it.quiz.id)
                }
                else -> it
            }
        }
    }

    /**
     * Cached in the view model scope so collectors that resubscribe after a configuration change
     * reuse the same paging data instead of restarting it.
     */
    private val pagingData = pagingFlow.map { PagingData.from(it) }.withPreferences(appPreferences).cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            network.connected.collect {
            }
        }
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            PagedListIntent -> uiStateHolder.sendSideEffect(PagedListSideEffect)
            else -> super.handleIntent(intent)
        }
    }

    fun loadNextPage() {
        Timber.d("PageListItemFragment loadNextPage")
        // Returns early once the use case reports no more data, or while a fetch is still running,
        // so only one fetch is in progress at a time.
        if (endReached) return
        if (loading) return
        loading = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A false result from the fetch marks the end of the list.
                endReached = !listUseCase.executeNextFetch(viewModelScope)
                // Returning here leaves loading set, so no further fetch can start.
                if (endReached) return@launch
                if (needsRefresh) {
                    // Clear list
                    uiStateHolder.updateState(listOf())
                    needsRefresh = false
                }
                // Reached only on success; after an exception loading stays true, so later calls
                // to load the next page return early.
                loading = false
            } catch (exception: Exception) {
                Timber.e(exception, "PagedListItemViewModel error")
                val error: ErrorInfo? = when (exception) {
                    is OfflineException -> {
                        // Uses the offline error when the device is offline and the
                        // connection-lost error otherwise, both built from the current offline
                        // flag.
                        if (exception.offline) {
                            OfflineState(offlineFlag.value).errorInfo
                        } else ConnectionLostState(offlineFlag.value).errorInfo
                    }
                    is CancellationException -> null
                    else -> DefaultError.Default.errorInfo
                }
                error?.let {
                    uiStateHolder.mutableUiState.value = UIStateImpl.Error(it)
                }
            }
        }
    }
}
