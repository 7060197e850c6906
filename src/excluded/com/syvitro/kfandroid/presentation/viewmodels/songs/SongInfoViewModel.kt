/*
 * Backs a song info dialog. It takes the song, origin, history entry, setlist item, queue entry
 * and dialog context from a SongInfoRequest, passes the managers to AbstractSongInfoViewModel, and
 * returns the request values through its overrides. The karaoke on display lives in the base
 * class's mutableKaraoke, which is filled either straight from the request or by loadSongInfo in
 * viewModelScope. User actions such as opening options, creating a setlist or toggling offline
 * work on that state and report results by setting the shared events LiveData.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ce.FreePlanReason
import ce.LimitReason
import ce.UiEvent
import cf.Setlist
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.data.model.history.HistoryKaraoke
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.karaoke.OfflineOrigin
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem
import com.syvitro.kfandroid.presentation.utils.DialogContextEnum
import com.syvitro.kfandroid.presentation.utils.SongInfoRequest
import gg.Dismiss
import gg.OpenSongOptions
import kotlinx.coroutines.launch
import pk.Logger
import re.MessageText
import re.ShowMessage
import wj.AnalyticsTracker

class SongInfoViewModel(
    request: SongInfoRequest,
    karaokeManager: KaraokeManager,
    queueManager: QueueManager,
    favoriteManager: FavoriteManager,
    setlistManager: SetlistManager,
    historyManager: HistoryManager,
    engineManager: EngineManager,
    analyticsTracker: AnalyticsTracker,
    sessionManager: SessionManager,
    appPreferences: AppPreferences,
    private val offlineManager: OfflineManager
) :
    AbstractSongInfoViewModel(
        karaokeManager,
        favoriteManager,
        historyManager,
        setlistManager,
        queueManager,
        engineManager,
        sessionManager,
        analyticsTracker
    ) {
    /**
     * The two views the dialog can show, published through state.
     */
    enum class InfoStateEnum {
        INFO, SETLISTS
    }

    /**
     * Request values are copied once, so the getter overrides below keep returning what the dialog
     * was opened with, even after mutableKaraoke is set.
     */
    private val requestKaraoke: Karaoke = request.karaoke
    private val requestSetlistItem: SetlistKaraokeItem = request.setlistItem
    private val requestHistoryKaraoke: HistoryKaraoke = request.historyKaraoke
    private val requestOrigin: Origin = request.origin

    init {

        /* Depending on the request, context can be either : displaying song from disk, from community, or from an entry already in queue so part of the app cache.
          In the second case, we directly load the Karaoke object from the one provided in the request ; while in first case, we need to fetch it thanks to its id.
         */
        if (request.karaoke.song.format == Format.community) {
            // Community songs are used as given, so no fetch runs and mutableKaraoke is set before
            // the constructor returns.
            mutableKaraoke.value = request.karaoke
        } else {
            // Any other format loads asynchronously, so mutableKaraoke stays unset until
            // loadSongInfo runs in the coroutine, and setOffline does nothing until then.
            viewModelScope.launch {
                loadSongInfo()
            }
        }

    }

    override fun getKaraoke(): Karaoke = requestKaraoke
    override fun getOrigin(): Origin = requestOrigin
    override fun getHistoryKaraoke(): HistoryKaraoke = requestHistoryKaraoke
    override fun getSetlistItem(): SetlistKaraokeItem = requestSetlistItem

    val queueEntry: QueueEntryAndKaraoke = request.queueEntry

    private val mutableState: MutableLiveData<InfoStateEnum> = MutableLiveData()

    val state: LiveData<InfoStateEnum> = mutableState

    /**
     * The callback fires only when setlistManager returns a non-null setlist, and it runs inside
     * viewModelScope, so it is skipped if the view model is cleared first.
     */
    fun createSetlist(name: String, karaoke: Karaoke, callback: (Setlist) -> Unit) {
        viewModelScope.launch {
            setlistManager.createSetlist(karaoke, name)?.let { setlist ->
                callback(setlist)
            }
        }
    }

    val context: DialogContextEnum = request.context

    fun openSongOptions() {
        // Uses the song from the request, not the loaded mutableKaraoke, so this works before
        // loading finishes.
        events.value = OpenSongOptions(requestKaraoke.song, context)
    }

    /**
     * Toggles the offline copy of the displayed karaoke. A null offline field means add, and any
     * other value means remove.
     */
    fun setOffline() {

        mutableKaraoke.value?.let { karaoke ->
            viewModelScope.launch {
                if (karaoke.mutableKaraoke?.offline == null) {
                    try {
                        offlineManager.addOffline(karaoke, OfflineOrigin.MANUAL)
                        // ShowMessage is set before Dismiss, so the confirmation is emitted before
                        // the close event.
                        events.value =
                            ShowMessage(
                                message = MessageText.Added(karaoke.song.title)
                            )
                        events.value = Dismiss
                    } catch (ex: LimitReachedException) {
                        Logger.error(ex)
                        events.value = UiEvent.LimitReached(reason = LimitReason.Offline)
                    } catch (ex: FreePlanException) {
                        Logger.error(ex)
                        events.value = UiEvent.FreePlan(reason = FreePlanReason.Offline)
                    }
                } else {
                    // Removal emits the matching Removed message and then Dismiss, in the same
                    // order as adding.
                    offlineManager.removeOffline(karaoke)
                    events.value =
                        ShowMessage(
                            message = MessageText.Removed(karaoke.song.title)
                        )
                    events.value = Dismiss
                }
            }
        }
    }
}
