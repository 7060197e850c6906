/*
 * Keeps a paged song list and keeps each item's offline, current and queued flags in step with the
 * rest of the app. Subclasses fill pagedSongsState by implementing loadSongs, and can use
 * tryLoadSongs, which keeps one load running at a time and stores any failure in toToastState.
 * pagedSongs joins the stored page with the engine, queue and connectivity flows and hands the
 * result to the UI as LiveData. Download, history and offline-download events arrive through the
 * event bus, registered in init and unregistered in onCleared; each one refetches a single song
 * through updateSong.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import download.DownloadProgressEvent
import history.HistoryEvent
import items.SongItem
import j4.z_2
import k8.a_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mapping.SongItems
import offline.OfflineDownloadEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wi.j0_2

abstract class AbstractPagedSongListViewModel(
    val connectivityManager: ConnectivityManager,
    val engineManager: EngineManager,
    val karaokeManager: KaraokeManager,
    queueManager: QueueManager,
    offlineManager: OfflineManager,
    sessionManager: SessionManager,
    eventBus: EventBus
) : BaseSongViewModel(queueManager, offlineManager, sessionManager, eventBus) {

    /**
     * Null until a subclass stores a first page; updateSong then leaves it null, and pagedSongs
     * passes null straight through.
     */
    val pagedSongsState: MutableStateFlow<z_2<SongItem>?> = MutableStateFlow(null)

    val pageIndex: MutableLiveData<Int> = MutableLiveData()

    init {
        // Without this registration the @Subscribe handlers below are never called.
        eventBus.register(this)

        viewModelScope.launch {
            // On each connectivity value, reloads if the value is false and an earlier load left
            // an error in toToastState, or if it is true and the page equals z_2.c; any other
            // value does nothing.
            connectivityManager.connectivityState.collectLatest {
                pk.a_2.a("Offline changed to $it")
                // Reload when back online after a failed load, or when going offline with no page loaded yet
                if (it == false && toToastState.value != null) {
                    pk.a_2.a("Offline launching job")
                    loadSongs()
                } else if (it == true && (pagedSongsState.value == z_2.c)) {
                    loadSongs()
                }
            }
        }
    }

    public final override fun onCleared() {
        eventBus.unregister(this)
    }

    abstract fun getOrigin(): Origin

    fun pagedSongs(): LiveData<z_2<SongItem>?> {
        // combine emits again whenever any of the four sources emits, so a queue change or a new
        // engine song refreshes the flags without a reload. Example: if the queue holds an entry
        // whose song id is 7, every item with song id 7 gets inQueue true.
        val flow =
            combine(
                pagedSongsState,
                engineManager.engineState,
                queueManager.queue,
                connectivityManager.connectivityState
            ) { list: z_2<SongItem>?,
                song: SongId?,
                queue: List<QueueEntryAndKaraoke>,
                connectivity: Boolean? ->
                list?.let { paging ->
                    a_2.C(paging) { item: SongItem ->
                        item.offline = offlineManager.isOffline(item.karaoke)
                        // current compares the engine's SongId id with item.id, while inQueue
                        // compares the song ids inside karaoke.
                        item.current = song?.id == item.id
                        item.inQueue = queue.any { entry -> entry.karaoke.song.id == item.karaoke.song.id }
                        item
                    }
                }
            }
        return flow.asLiveData(viewModelScope.coroutineContext + j0_2.b)
    }

    abstract fun loadSongs()

    fun tryLoadSongs(load: suspend () -> Unit) {
        // Cancelling the previous job leaves only the latest load running.
        job?.cancel()
        job =
            viewModelScope.launch {
                try {
                    load()
                    // Clearing after success removes an earlier error, so a later false
                    // connectivity value no longer triggers a reload.
                    toToastState.value = null
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation by a newer load is not stored as an error.
                    throw e
                } catch (e: Exception) {
                    toToastState.value = e
                }
            }
    }

    fun updateSong(id: SongId) {
        viewModelScope.launch(j0_2.b) {
            // The origin comes from the subclass; if no karaoke is found, the page stays
            // unchanged.
            val karaoke = karaokeManager.getKaraoke(id, this@AbstractPagedSongListViewModel.getOrigin()) ?: return@launch
            val updated = SongItems.fromKaraoke(karaoke, offlineManager, null, null)
            // Items whose karaoke song id matches take their fields from the fresh item through
            // copyFrom, and the result is written back to the source that pagedSongs reads.
            pagedSongsState.value = pagedSongsState.value?.let { paging ->
                a_2.C(paging) { item: SongItem ->
                    if (id == item.karaoke.song.id) item.copyFrom(updated)
                    item
                }
            }
        }
    }

    /**
     * Delivered on the main thread; updateSong moves the lookup into its own coroutine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadProgressEvent(event: DownloadProgressEvent) {
        pk.a_2.a("On DownloadProgress event ${event.id}")
        updateSong(event.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEvent(event: HistoryEvent) {
        pk.a_2.a("On History event ${event.songId}")
        updateSong(event.songId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfflineDownloadEvent(event: OfflineDownloadEvent) {
        pk.a_2.a("On Offline download event ${event.id}")
        updateSong(event.id)
    }
}
