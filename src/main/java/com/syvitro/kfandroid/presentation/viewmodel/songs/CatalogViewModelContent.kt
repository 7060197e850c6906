package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum
import com.syvitro.kfandroid.core.utils.Data
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.FlowProvider
import unnamed.HomeBanner
import unnamed.QuizEntry
import unnamed.SongEntry

/** Number of items each catalog row asks the backend for. */
private const val ROW_SIZE = 30

/**
 * Plan-one state of the session; the catalog rows are rebuilt whenever it changes.
 */
fun planOneChanges(sessionFlow: Flow<KFSession?>): Flow<Boolean> =
    sessionFlow.map { it?.isPlanOne == true }.distinctUntilChanged()

/**
 * Song rows: the song the player is on is marked, and a song is disabled offline or while it
 * downloads. [planOne] only re-triggers the mapping when the plan changes.
 */
@Suppress("UNUSED_PARAMETER")
fun songRows(songs: List<Song>, playing: Any?, connected: Boolean?, planOne: Boolean?): List<UISong> =
    songs.map { song ->
        UISong(song, false, playing == song.songId, song.download?.progress == 100).apply {
            updateDisabled(connected)
        }
    }

/**
 * Quiz rows, built like [songRows].
 */
@Suppress("UNUSED_PARAMETER")
fun quizRows(quizzes: List<Quiz>, playing: Any?, connected: Boolean?, planOne: Boolean?): List<UIQuiz> =
    quizzes.map { quiz ->
        UIQuiz(quiz, false, playing == QuizId(quiz.id), quiz.download?.progress == 100).apply {
            updateDisabled(connected)
        }
    }

/**
 * Assembles the catalog once the playlists have arrived; until then the catalog is null. The
 * playlist categories come in the order theme, popularity, news, style, and a category whose
 * fetch failed is left out.
 */
internal fun buildCatalog(
    viewModel: CatalogViewModel,
    playlists: List<Data<List<Any>>>?,
    newReleases: List<UISong>,
    quizzes: List<UIQuiz>,
    battles: List<UISong>,
    topItems: List<HomeBanner>?,
): CatalogState? {
    playlists ?: return null
    // The news, quiz and battle rows are mapped apart from the playlists and may still be on the
    // lists before their first load: the catalog waits for them to hold what the loads brought.
    if (listOf(newReleases to viewModel.newsFlow, quizzes to viewModel.quizzesFlow, battles to viewModel.battleFlow)
            .any { (rows, loaded) -> rows.size != (loaded.value as List<*>).size }) return null
    // Loading ends here rather than in getContent, because only this point knows the playlists
    // have arrived.
    viewModel.isLoading.value = false
    val order = listOf(
        PlayListCategoryEnum.THEME,
        PlayListCategoryEnum.POPULARITY,
        PlayListCategoryEnum.NEWS,
        PlayListCategoryEnum.STYLE,
    )
    val categories = buildMap {
        playlists.forEachIndexed { index, data ->
            if (data is Data.Success && index < order.size) put(order[index], data.data)
        }
    }
    return CatalogState(
        categories,
        topItems,
        quizzes.takeIf { it.isNotEmpty() },
        battles.takeIf { it.isNotEmpty() },
        newReleases.takeIf { it.isNotEmpty() },
    )
}

/**
 * Reloads the content after a failed load, once the device is back online. A retry needs all
 * three: no load still running, an online state and a recorded error.
 */
suspend fun reloadWhenConnected(viewModel: CatalogViewModel) {
    viewModel.networkRepository.offline.collectLatest {
        if (viewModel.contentJob?.isActive != true && it == false && viewModel.errorState.value != null) {
            viewModel.getContent()
        }
    }
}

/**
 * Fetches the playlists, news, battles and quizzes concurrently; the failure of any child cancels
 * its siblings and reaches the load's exception handler once through the parent.
 */
suspend fun loadContent(viewModel: CatalogViewModel, scope: CoroutineScope) {
    val userId = viewModel.sessionManager.getSession()?.userId ?: 0
    val playlists = scope.async { viewModel.playlistRepository.getAllPlaylistsByType() }
    val firstLoads = List(3) { CompletableDeferred<Unit>() }
    scope.launch {
        // The cache is evicted only before the news fetch, so the battle fetch may start first.
        viewModel.songRepository.evictCache()
        viewModel.songRepository.getFlowableSongs(SongListFilter.News.INSTANCE, Origin.Featured, userId).collect {
            viewModel.newsFlow.value = it
            firstLoads[0].complete(Unit)
        }
    }
    scope.launch {
        viewModel.songRepository.getFlowableSongs(SongListFilter.Battle.INSTANCE, Origin.Battle, userId).collect {
            viewModel.battleFlow.value = it
            firstLoads[1].complete(Unit)
        }
    }
    scope.launch {
        viewModel.quizRepository.getQuizListAsFlow(ROW_SIZE, Origin.Quiz).collect {
            viewModel.quizzesFlow.value = it
            firstLoads[2].complete(Unit)
        }
    }
    // The playlists are published once news, battles and quizzes have had their first load, so the
    // first catalog state holds them all; a successful load clears the last error.
    firstLoads.awaitAll()
    viewModel.songsFlow.value = playlists.await()
    viewModel.errorState.value = null
}

/**
 * Records a failed load and ends the loading state; run in a new coroutine because the failed
 * job's own scope is already cancelled.
 */
suspend fun onContentError(viewModel: CatalogViewModel, throwable: Throwable) {
    viewModel.errorState.value = throwable
    viewModel.isLoading.value = false
}

/**
 * What the catalog rows read of the player: the id of the song it is on, null when it plays no song.
 */
class CatalogPlayerState(val playingSongId: String?)

/**
 * The player's state for the catalog rows; a quiz being played marks no song.
 */
fun playerStates(flowProvider: FlowProvider): Flow<CatalogPlayerState> =
    flowProvider.observe().map { CatalogPlayerState((it as? SongId)?.number?.toString()) }

/**
 * The ids of the user's favorite songs, collected from [favorites] in [scope] for as long as the
 * scope lives; [snapshot] gives the ids known so far, empty until the first emission, as a set that follows the later
 * ones (a row built before the favorites came marks its cards when it is bound again).
 */
class FavoritesSnapshot(favorites: Flow<List<Song>>, scope: CoroutineScope) {
    @JvmField
    val ids = MutableStateFlow<Set<SongId>>(emptySet())

    init {
        scope.launch {
            favorites.collect { songs -> ids.value = songs.map { it.songId }.toSet() }
        }
    }

    fun snapshot(): Set<SongId> = object : AbstractSet<SongId>() {
        override val size get() = ids.value.size
        override fun iterator() = ids.value.iterator()
        override fun contains(element: SongId) = element in ids.value
    }
}

/**
 * A song or quiz picked in the catalog goes to the end of the queue, unless it is disabled
 * (offline or still downloading); other items are left to the screen.
 */
fun CatalogViewModel.onItemClicked(item: Any?) {
    when (item) {
        is UISong -> if (!item.disabled) queueManager.addToQueueInternal(SongEntry(item.song))
        is UIQuiz -> if (!item.disabled) queueManager.addToQueueInternal(QuizEntry(item.quiz))
    }
}
