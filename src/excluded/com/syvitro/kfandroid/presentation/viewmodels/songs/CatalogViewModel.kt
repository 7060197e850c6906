/*
 * Builds the catalog screen state from the featured feed, the new-songs feed and the playlist map,
 * and exposes it as one flow. getContent loads all three at once on the IO dispatcher and writes
 * them into state flows. Those flows are combined with the engine's playing song id and with
 * connectivity, so the catalog items carry a current-song flag. Offline download, offline progress
 * and history events from the event bus each refetch one song and replace it in whichever list
 * holds it, one update at a time under a mutex.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.Data
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel

import offlinedownload.OfflineDownloadEvent
import history.HistoryEvent
import offlineprogress.OfflineProgressEvent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import androidx.lifecycle.viewModelScope

import mappers.toCatalogItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import content.CatalogContent

class CatalogViewModel(
    private val playlistManager: PlaylistManager,
    private val karaokeManager: KaraokeManager,
    private val connectivityManager: ConnectivityManager,
    engineManager: EngineManager,
    queueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    eventBus: EventBus
) : BaseSongViewModel(queueManager, offlineManager, sessionManager, eventBus) {

    /**
     * Holds the result of playlistManager.getPlaylists(), keyed by SongId; it stays null until the
     * first load finishes, which keeps catalog null.
     */
    private val currentSongId = MutableStateFlow<Map<SongId, Karaoke>?>(null)
    private val featuredSongs = MutableStateFlow<List<Karaoke>>(emptyList())
    /**
     * Re-maps every featured song whenever the list, the playing song id or connectivity changes;
     * the connectivity value is not used in the mapping, so its emissions only cause a recompute.
     */
    private val featuredFlow = combine(featuredSongs, engineManager.playingSongId, connectivityManager.connectivityState) { songs, currentSongId, connected ->
        songs.map {
            // For example, if the playing id matches the third song, only that item gets isCurrent
            // true and every other item gets false.
            it.toCatalogItem(offlineManager, null, null).also { item ->
                item.isCurrent = (it.song.id == currentSongId)
            }
        }
    }.flowOn(Dispatchers.IO)


    private val newsSongs = MutableStateFlow<List<Karaoke>>(emptyList())
    /**
     * Same mapping as featuredFlow, applied to the new-songs list.
     */
    private val newsFlow = combine(newsSongs, engineManager.playingSongId, connectivityManager.connectivityState) { songs, currentSongId, connected ->
        songs.map {
            it.toCatalogItem(offlineManager, null, null).also { item ->
                item.isCurrent = (it.song.id == currentSongId)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits null until playlists are loaded and both song lists are non-empty, so a failed or
     * empty feed keeps the whole catalog hidden. Recomputations clear the loading flag only when no
     * load is running.
     */
    val catalog: Flow<CatalogContent?> = combine(currentSongId, newsFlow, featuredFlow) { current, news, featured ->
        if (loadJob?.isActive != true) loading.value = false

        // Checks run in order; for example, with the map loaded, 30 featured songs and an empty
        // news list, the result is still null.
        when {
            current == null -> null
            news.isEmpty() -> null
            featured.isEmpty() -> null
            else -> CatalogContent(
                featured,
                news,
                current,
                sessionManager.subscriptionLevel() >= SubscriptionLevel.PREMIUM
            )
        }
    }

    /**
     * A null or finished job counts as no load running, both in catalog and in the connectivity
     * watcher in init.
     */
    var loadJob: Job? = null
    /**
     * Without this lock, two updates could each copy the same list, change different entries and
     * write back, and the later write would drop the earlier change.
     */
    private val updateMutex = Mutex()

    override fun onCleared() {
        eventBus.unregister(this)
    }

    init {
        // Must stay paired with unregister in onCleared, or the bus keeps delivering events to a
        // cleared view model.
        eventBus.register(this)

        viewModelScope.launch {
            connectivityManager.connectivityState.collectLatest { available ->
                // reload when no load is running, the connectivity value is false and the last load failed
                if ((loadJob?.isActive != true) && !available && error.value != null) getContent()
            }
        }
    }

    fun getContent() {
        // Calling again restarts all three requests; the values from the previous load remain in
        // the state flows until new ones are written.
        loadJob?.cancel()
        loading.value = true

        // Runs when the load job fails, for example when getPlaylists throws; it records the error
        // and clears loading on viewModelScope's main dispatcher.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            viewModelScope.launch {
                error.value = e
                loading.value = false
            }
        }

        // The three async children run concurrently, and a failure in any of them fails the whole
        // job and reaches exceptionHandler.
        loadJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {

            val playlistsJob = async {
                return@async playlistManager.getPlaylists()
            }

            val featuredJob = async {
                // A non-success result or null items gives an empty list, which makes catalog emit
                // null.
                val data = karaokeManager.getSongs(KaraokeManager.Query.Featured, Origin.Featured, 30)
                return@async when (data) {
                    is Data.Success -> data.items?.toMutableList() ?: mutableListOf()
                    else -> mutableListOf()
                }
            }

            val newsJob = async {
                val data = karaokeManager.getSongs(KaraokeManager.Query.News, Origin.New, 30)
                return@async when (data) {
                    is Data.Success -> data.items?.toMutableList() ?: mutableListOf()
                    else -> mutableListOf()
                }
            }

            // Both feeds are written before the playlist map, so catalog turns non-null only when
            // the map arrives, and only if both feeds are non-empty.
            featuredSongs.value = featuredJob.await()
            newsSongs.value = newsJob.await()
            currentSongId.emit(playlistsJob.await())
            viewModelScope.launch { loading.value = false }
        }
    }

    private fun updateSong(songId: SongId) {
        viewModelScope.launch(Dispatchers.IO) { updateMutex.withLock {
            val featured = featuredSongs.value.toMutableList()
            val news = newsSongs.value.toMutableList()

            // indexOfFirst returns -1 when the song is absent; one song can be found in both
            // lists.
            val featuredIndex = featured.indexOfFirst { it.song.id == songId }
            val newsIndex = news.indexOfFirst { it.song.id == songId }

            if (newsIndex != -1 || featuredIndex != -1) {
                // When the song is in both lists, it is fetched with Origin.Featured, and that one
                // result fills both slots.
                val origin = if (featuredIndex != -1) Origin.Featured else Origin.New
                // A null result leaves both lists unchanged.
                karaokeManager.getSong(songId, origin)?.let { updatedSong ->
                    if (featuredIndex != -1) {
                        featured[featuredIndex] = updatedSong
                        // Writing the modified copy back republishes the list through
                        // featuredFlow.
                        featuredSongs.value = featured
                    }

                    if (newsIndex != -1) {
                        news[newsIndex] = updatedSong
                        newsSongs.value = news
                    }
                }
            }
        } }
    }
    /**
     * Event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun offlineDownload(event: OfflineDownloadEvent) {
        // Returns at once, because updateSong launches its work on IO.
        updateSong(event.songId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEvent(event: HistoryEvent) {
        updateSong(event.songId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfflineProgress(event: OfflineProgressEvent) {
        updateSong(event.songId)
    }
}
