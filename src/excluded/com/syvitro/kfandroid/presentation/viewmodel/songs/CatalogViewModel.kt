/*
 * Builds the catalog screen's state from playlists, news songs, battle songs and quizzes, merged
 * with the instrument, disabled and player flows of the list data source. getContent starts
 * concurrent loads that write raw results into mutable state flows. Three combine pipelines turn
 * those into UI items, and catalog merges everything into one CatalogState. The catalog stays null
 * until all five inputs are present, and it replays its latest value to new collectors. A network
 * watcher in init calls getContent again after an error.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.playlists.PlaylistRepository
import com.syvitro.kfandroid.core.quiz.QuizRepository
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.song.SongRepository
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.song.Song
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CatalogState
import unnamed.Connectivity
import unnamed.ListDataSource
import unnamed.toUIQuiz
import unnamed.toUISong

class CatalogViewModel(
    private val songsListState: ListDataSource,
    sessionManager: SessionManager,
    private val playlistRepository: PlaylistRepository,
    private val songRepository: SongRepository,
    private val quizRepository: QuizRepository,
    private val networkRepository: Connectivity
) : BaseViewModel() {

    private val instrumentFlow = songsListState.instrument
    private val disabledFlow = songsListState.disabled
    private val playerFlow = songsListState.player
    /**
     * Null means playlists have not loaded yet; catalog emits null until getContent sets this.
     */
    private val playlistsFlow = MutableStateFlow<Map<*, *>?>(null)

    private val songFlowList = MutableStateFlow<List<Song>>(emptyList())
    private val battleFlowList = MutableStateFlow<List<Song>>(emptyList())
    private val quizFlowList = MutableStateFlow<List<Quiz>>(emptyList())

    /**
     * Holds the most recent load so the network watcher does not start another while it is still
     * active.
     */
    private var contentJob: Job? = null

    /**
     * Items are built visible only when the current instrument is not hidden.
     */
    private val isHidden = instrumentFlow.map { it.isHidden }

    private val newsFlow = combine(
        songFlowList,
        instrumentFlow,
        disabledFlow,
        isHidden
    ) { songs, instr, disabled, hide ->
        songs.map { s ->
            s.toUISong(instr, isVisible = !hide).apply {
                // A change in any combined input rebuilds the whole list, so each item always
                // reflects the latest disabled value.
                updateDisabled(disabled)
            }
        }
    }

    private val battleFlow = combine(
        battleFlowList,
        instrumentFlow,
        disabledFlow,
        isHidden
    ) { songs, instr, disabled, hide ->
        songs.map { s ->
            s.toUISong(instr, isVisible = !hide).apply {
                updateDisabled(disabled)
            }
        }
    }

    private val quizzesFlow = combine(
        quizFlowList,
        instrumentFlow,
        disabledFlow,
        isHidden
    ) { quizzes, instr, disabled, hide ->
        quizzes.map { q ->
            q.toUIQuiz(instr, isVisible = !hide).apply {
                updateDisabled(disabled)
            }
        }
    }

    /**
     * Sharing continues for 5000 ms after the last subscriber leaves, which keeps short gaps
     * between collectors from restarting the upstream combines.
     */
    val catalog = combine(
        playlistsFlow,
        newsFlow,
        battleFlow,
        quizzesFlow,
        playerFlow
    ) { playlists, news, battle, quiz, player ->
        if (playlists == null || news.isEmpty() || battle.isEmpty() || quiz.isEmpty() || player == null) {
            // A partial state is never emitted: if, for example, the battle list comes back empty,
            // catalog stays null and loading stays true.
            return@combine null
        }
        // Loading is cleared as a side effect of the transform, so it turns off only once a
        // complete state exists.
        loading.value = false
        val session = sessionManager.getSession()
        // Checks run in order, verified before subscriber before plan one. The level is compared
        // by enum declaration order, so it counts as premium only when declared at or after
        // PREMIUM.
        val isPremium = when {
            session == null -> SubscriptionLevel.NONE
            session.isVerified -> SubscriptionLevel.BUSINESS
            session.isSubscriber -> SubscriptionLevel.PRO
            session.isPlanOne() -> SubscriptionLevel.PREMIUM
            else -> SubscriptionLevel.NONE
        } >= SubscriptionLevel.PREMIUM
        CatalogState(isPremium, playlists, news, quiz, battle, player)
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        replay = 1
    )

    init {
        // Reload the content after a failed load once the network status reports false
        viewModelScope.launch {
            networkRepository.networkStatus.collectLatest {
                // The job test passes both when no load has ever run (null) and when the last one
                // has finished.
                if (contentJob?.isActive != true && it == false && errorState.value != null) getContent()
            }
        }
    }

    fun getContent() {
        loading.value = true
        // A failure in any child load reaches this handler through the parent job, which records
        // the error and turns loading off.
        val handler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                errorState.value = throwable
                loading.value = false
            }
        }
        // The earlier job is not cancelled here; only the reference is replaced.
        contentJob = viewModelScope.launch(handler) {
            // The playlist request runs concurrently with the three collecting children below.
            val playlists = async {
                playlistRepository.getAllPlaylistsByType()
            }
            launch {
                // Cache eviction happens before the news fetch in this child only; the battle and
                // quiz fetches are not ordered against it.
                songRepository.evictCache()
                val news = songRepository.fetchSongs(SongListFilter.News, Origin.Featured, 30)
                // Every emission replaces the whole list, and this child stays alive for as long
                // as the flow keeps emitting.
                news.collect {
                    songFlowList.value = it
                }
            }
            launch {
                val battle = songRepository.fetchSongs(SongListFilter.Battle, Origin.Battle, 30)
                battle.collect {
                    battleFlowList.value = it
                }
            }
            launch {
                val quizzes = quizRepository.fetchQuizzes(30, Origin.Featured)
                quizzes.collect {
                    quizFlowList.value = it
                }
            }
            // This suspends until the playlists arrive; the parent job also waits for all three
            // collecting children before it completes.
            playlistsFlow.update { playlists.await() }
        }
    }
}
