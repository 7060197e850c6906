/*
 * Builds a searchable song list: subclasses fill the raw list, which is merged with the playing
 * song id, the queue and the search text to yield display items flagged as queued or current. A
 * change in any combined source rebuilds the whole list on the Default dispatcher and publishes it
 * as LiveData.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import analytics.AnalyticsTracker
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mapping.toSongItem

abstract class AbstractSongListViewModel(
    engineManager: EngineManager,
    connectivityManager: ConnectivityManager,
    offlineManager: OfflineManager,
    queueManager: QueueManager,
    sessionManager: SessionManager,
    dispatcher: AnalyticsTracker
) : BaseSongViewModel(queueManager, offlineManager, sessionManager, dispatcher) {

    abstract fun launchMainJob()

    /**
     * Raw songs before flagging and filtering; protected so subclasses can publish into it.
     */
    protected val songList = MutableStateFlow<List<Karaoke>>(emptyList())
    private val query: MutableStateFlow<String> = MutableStateFlow("")

    // The connectivity state is combined only so that the list is rebuilt when it changes.
    val songs =
        combine(
            songList,
            engineManager.currentSongId,
            queueManager.queueEntries,
            query,
            connectivityManager.connectivityState
        ) { songList, currentSongId, queueEntries, query, _ ->
           songList
                .map { song ->
                    song.toSongItem(offlineManager, null, null).apply {
                        // Queue membership is matched by song id, so a song counts as queued if
                        // any queue entry shares that id.
                        isInQueue = queueEntries.any { it.karaoke.song.id == song.song.id }
                        isCurrent = (song.song.id == currentSongId)
                    }
                }
                .filter {
                    // Case-insensitive substring match on title or artist name; for example, the
                    // query "Lo" keeps the title "Hello", and an empty query keeps every song.
                    // Filtering runs after mapping, so songs that are hidden are still converted
                    // and flagged.
                    it.karaoke.song.title.lowercase().contains(query.lowercase()) ||
                            it.karaoke.song.artist.name.lowercase().contains(query.lowercase())
                }
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)

    /**
     * Writing the same text again emits nothing, because a StateFlow skips equal values.
     */
    fun onQueryTextChange(text: String) {
        viewModelScope.launch {
            query.value = text
        }
    }
}
