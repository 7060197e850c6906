package viewmodels

import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel

import logging.Logger

import unnamed.KaraokeIdQueueItem
import unnamed.QueueItemWrapper
import unnamed.ShowPopupEvent
import unnamed.SongLockedPopup

/**
 * The activity view model of the base activity is the TV one ([TVBaseViewModel]); these are the
 * entry points the base activity needs for songs picked as karaoke (history, lists, setlists,
 * queue entries).
 */
typealias KFActivityViewModel = TVBaseViewModel

/**
 * Same rule as [TVBaseViewModel.canPlaySong]: a premium session or a free song; a refused song
 * shows the locked popup before false is returned.
 */
fun TVBaseViewModel.canStartKaraoke(karaoke: Karaoke): Boolean {
    val current = songGate.session.getSession()
    if (current != null && current.isPremium() || karaoke.song.free) {
        return true
    }
    songGate.events.emit(ShowPopupEvent(SongLockedPopup))
    return false
}

/**
 * Plays the karaoke now, by id, with the given options (none: the song's defaults). A refusal of
 * the queue (plan, limit, parental control) is logged only.
 */
fun QueueManager.playKaraoke(karaoke: Karaoke, options: QueueEntryOptions?) {
    val id = karaoke.song.songIdentifier
    val songOptions = options?.let {
        SongOptions(it.name, it.pitch, it.tempo, it.volumeChoir, it.volumeLeadA, it.volumeLeadB)
    } ?: SongOptions()
    runCatching {
        playNowInternal(KaraokeIdQueueItem(SongId(id.number.toInt(), Format.valueOf(id.format.name)), songOptions, Origin.Search))
    }.onFailure { Logger.error(it) }
}

/**
 * Plays an entry already in the queue; an entry no longer in the queue is ignored.
 */
fun QueueManager.playQueueEntry(entry: QueueEntryAndKaraoke) {
    val item = flowableQueue.value.firstOrNull { it.id == entry.queueEntry.entryId } ?: return
    runCatching { playNowInternal(QueueItemWrapper(item)) }.onFailure { Logger.error(it) }
}
