/*
 * Backs a song-info screen whose subclasses supply the karaoke, where it was opened from, and any
 * history or setlist record it came with. The screen must call init() to start streaming karaoke
 * updates into karaokeLiveData. addToSetlist reads that latest value and builds per-song playback
 * options from the history record or the setlist details, depending on origin. Each action reports
 * success, or an account-required error, through the shared events tracker.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ce.ErrorType
import ce.UiEvent
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.history.HistoryKaraoke
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import com.syvitro.kfandroid.presentation.model.UISetlist
import gg.SuccessEvent
import ma.toUISetlist
import wj.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class AbstractSongInfoViewModel(
    protected val karaokeManager: KaraokeManager,
    protected val favoriteManager: FavoriteManager,
    protected val historyManager: HistoryManager,
    protected val setlistManager: SetlistManager,
    protected val queueManager: QueueManager,
    protected val engineManager: EngineManager,
    protected val sessionManager: SessionManager,
    protected val events: AnalyticsTracker,
): ViewModel() {

    /**
     * Setlists are converted to UI models on the Default dispatcher. asLiveData collects the flow
     * only while the LiveData has active observers.
     */
    val setlists: LiveData<List<UISetlist>> = setlistManager.getSetlists()
        .map { items -> items.map { it.toUISetlist() } }
        .asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)

    /**
     * This is lazy so the abstract karaoke is read only after the subclass has finished
     * initialising. Reading it during base-class construction would see the subclass's
     * uninitialised backing field.
     */
    private val _karaokeLiveData by lazy { MutableLiveData<Karaoke>(karaoke) }
    val karaokeLiveData: LiveData<Karaoke> get() = _karaokeLiveData

    abstract val historyKaraoke: HistoryKaraoke?
    abstract val karaoke: Karaoke
    abstract val origin: Origin
    abstract val setlistItem: SetlistKaraokeItem?

    fun init() {
        // Every call launches another collector, and each one pushes each emitted Karaoke into the
        // same LiveData.
        viewModelScope.launch {
            karaokeManager.getKaraokeFlow(karaoke.song, origin).collect {
                _karaokeLiveData.value = it
            }
        }
    }

    fun addToSetlist(setlist: UISetlist) {
        // This uses the latest streamed value rather than the abstract karaoke property.
        val karaoke = _karaokeLiveData.value ?: return
        // A History origin reuses the history record's options, and a Setlist origin rebuilds them
        // from the item's details. Any other origin, or a missing record, yields null.
        val options: QueueEntryOptions? = when (origin) {
            Origin.History -> historyKaraoke?.toQueueEntryOptions()
            Origin.Setlist -> {
                // Inside this block, the details object shadows the outer karaoke.
                setlistItem?.details?.let { karaoke ->
                    var choir: Int? = null
                    var lead1: Int? = null
                    var lead2: Int? = null
                    // If a track type appears more than once, the last level wins. A type that
                    // never appears stays null. For example, volumes CHOIR 3 and LEAD1 5 give
                    // choir 3, lead1 5 and lead2 null.
                    karaoke.volumes?.forEach {
                        when (it.type) {
                            TrackType.CHOIR.value -> {
                                choir = it.level
                            }
                            TrackType.LEAD1.value -> {
                                lead1 = it.level
                            }
                            TrackType.LEAD2.value -> {
                                lead2 = it.level
                            }
                        }
                    }
                    // A missing tempo or delay is passed as 0.
                    QueueEntryOptions(
                        karaoke.key,
                        karaoke.tempo ?: 0,
                        karaoke.delay ?: 0,
                        choir,
                        lead1,
                        lead2
                    )
                }
            }
            else -> null
        }

        viewModelScope.launch {
            try {
                // Options are only passed on when they carry custom values
                setlistManager.addItemToSetlist(setlist.id, karaoke, options?.takeIf { it.hasCustomValues() })
                events.emit(SuccessEvent)
            } catch (e: AccountRequiredException) {
                events.emit(UiEvent.ShowError(ErrorType.Setlist))
            }
        }
    }

    fun removeFromSetlist() {
        val item = setlistItem ?: return
        // This does nothing when the screen was not opened from a setlist item. Exceptions here
        // are not caught.
        viewModelScope.launch(Dispatchers.Default) {
            setlistManager.removeItemFromSetlist(item.details.id, item)
            events.emit(SuccessEvent)
        }
    }

    fun setFavorite() {
        viewModelScope.launch {
            try {
                // This passes the abstract karaoke property, not the latest value held in
                // karaokeLiveData.
                favoriteManager.setFavorite(karaoke)
                events.emit(SuccessEvent)
            } catch(e: AccountRequiredException) {
                events.emit(UiEvent.ShowError(ErrorType.Favorite))
            }
        }
    }
}
