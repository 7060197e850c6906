/*
 * Exposes player state to the playback screen: engine state, progress, key, the play queue and a
 * list of featured songs. The engine, queue and favourites flows come from the managers. The
 * featured list is fetched once at construction and again each time a collector of currentSongFlow
 * sees a new current song. Declaration order matters, because properties and init blocks run top
 * to bottom.
 */
package com.syvitro.kfandroid.presentation.viewmodels.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cg.SettingsStore
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.Resource
import com.syvitro.kfandroid.data.model.karaoke.Origin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.KaraokeMapper
import sc.QueueItemUi
import sc.UIKaraoke

class PlaybackViewModel(
    engineManager: EngineManager,
    private val sessionManager: SessionManager,
    private val queueManager: QueueManager,
    private val karaokeManager: KaraokeManager,
    favoriteManager: FavoriteManager,
    settings: SettingsStore,
) : ViewModel() {

    /**
     * Holds the latest featured fetch so a newer call can cancel it.
     */
    var featuredJob: Job? = null

    // Reloads the featured songs whenever the current song changes
    val currentSongFlow = queueManager.currentSong.onEach {
        loadFeatured()
    }

    fun loadFeatured() {
        // Cancelling the previous fetch keeps an older, slower response from overwriting a newer
        // list.
        featuredJob?.cancel()
        featuredJob = viewModelScope.launch {
            val karaokes = karaokeManager.fetchKaraokes(
                filter = KaraokeManager.Filter.Default,
                origin = Origin.Featured.value,
            )
            // Any result other than Success leaves the previous featured list unchanged.
            if(karaokes is Resource.Success){
                this@PlaybackViewModel._featured.value = karaokes.data.map {
                    KaraokeMapper.toUi(
                        local = null,
                        karaoke = it,
                    )
                }
            }
        }
    }

    val engineState = engineManager.state

    /**
     * Combining with playing makes the list re-emit on every playing change, even though that
     * value is ignored.
     */
    val queueItems = combine(
        queueManager.queue,
        engineManager.playing,
    ) { queue, _ ->
        queue.map {
            QueueItemUi(
                KaraokeMapper.toUi(
                    local = null,
                    karaoke = it.karaoke,
                ).apply {
                    // Every queue item is marked selected.
                    selected = true
                },
                it.entry
            )
        }
    }

    init {
        // Refreshes the session as soon as the view model is built.
        sessionManager.refresh()
    }

    val songProgress = engineManager.progress

    val keyState = engineManager.key

    private val _featured = MutableStateFlow<List<UIKaraoke>>(listOf())
    val featured : StateFlow<List<UIKaraoke>> = _featured

    /**
     * This block sits after _featured so that property is initialized before loadFeatured's
     * coroutine can write to it.
     */
    init {
        loadFeatured()
    }

}
