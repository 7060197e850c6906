package unnamed

import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.song.SongMod
import com.syvitro.kfandroid.data.model.song.SongTrack
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import com.syvitro.kfengine.KFEHighlightTrack
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the karaoke engine's playback state and exposes it as flows.
 */
class PlaybackController(private val engineHolder: EngineRuntime) {

    /**
     * Each read goes through engineHolder's delegate, so the engine is not cached in this class.
     */
    private val engine: KFEngine by engineHolder

    var engineJob: Job? = null

    val songTracks = MutableStateFlow<List<Volume>>(emptyList())
    var currentItem: AbstractQueueItem? = null
    var highlightTracks: List<KFEHighlightTrack> = emptyList()
    private val _engineState = MutableStateFlow<EngineState>(EngineState.Idle)
    private val _queueItems = MutableStateFlow<List<AbstractQueueItem>>(emptyList())
    private val _currentSong = MutableStateFlow<AbstractQueueItem?>(null)
    private val _isPlaying = MutableStateFlow(false)
    private val _isLoading = MutableStateFlow(false)
    private val _isMuted = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)
    private val _currentItemState = MutableStateFlow<AbstractQueueItem?>(null)

    fun getCurrentQueueItem(): AbstractQueueItem? {
        return _currentItemState.value
    }

    /** The published current item, read as a property by the song player. */
    val currentQueueItem: AbstractQueueItem?
        @JvmName("currentQueueItem") get() = getCurrentQueueItem()

    /**
     * The engine callbacks write these flows; the player manager and the screens read them.
     */
    val engineState get() = _engineState
    val playStateFlow get() = _engineState
    val trackFlow get() = songTracks
    val time = MutableStateFlow<TimeEvent?>(null)
    val highlightIntervals = MutableStateFlow<List<Interval>>(emptyList())
    val isPitchTempoVisible = MutableStateFlow(false)
    val isPlayPauseEnabled = MutableStateFlow(false)
    val isSeekEnabled = MutableStateFlow(false)
    val currentMod = MutableStateFlow<SongMod?>(null)

    /** The item whose playback last ended, and the identifier of the queue's first item then. */
    val currentItemFlow = MutableStateFlow<AbstractQueueItem?>(null)
    val stateFlow = MutableStateFlow<ContentId?>(null)

    /** Items waiting after [currentItem]; set here and published by [publishState]. */
    var queue: List<AbstractQueueItem> = emptyList()
    /** The stored queue, which playing an item does not empty. */
    var storedQueue: List<AbstractQueueItem> = emptyList()
    var streamingJob: Job? = null

    /** The first waiting item, or null when the queue is empty. */
    fun nextItem(): AbstractQueueItem? = queue.firstOrNull()

    /** The stored queue's first item (the one playing, or the one that has just ended), or null when it is empty. */
    fun queueHead(): AbstractQueueItem? = storedQueue.firstOrNull()

    /** Publishes [currentItem] and [queue] to their flows. */
    fun publishState() {
        _currentItemState.value = currentItem
        _queueItems.value = queue
    }

    /**
     * Rebuilds the song track list from the highlight tracks and the volumes
     * currently set on [engine].
     */
    fun refreshSongTracks() {
        // Replaces the whole list rather than changing it in place. An empty highlightTracks gives
        // an empty list.
        songTracks.update {
            val list = ArrayList<Volume>()
            for (track in highlightTracks) {
                val (type, volume) = when (track.type) {
                    KFEHighlightTrack.Type.LeadA -> TrackType.LEAD1 to engine.getKaraokeVolumeLeadA()
                    KFEHighlightTrack.Type.LeadB -> TrackType.LEAD2 to engine.getKaraokeVolumeLeadB()
                    KFEHighlightTrack.Type.BackingVocals -> TrackType.CHOIR to engine.getKaraokeVolumeBackingVocals()
                    // Waiting music tracks are skipped, so the result can be shorter than highlightTracks.
                    KFEHighlightTrack.Type.WaitingMusic -> continue
                }
                // The volumes are read from the engine at refresh time, so this must be called
                // again after they change.
                val songTrack = SongTrack(type, track.customName, 0, track.activeColor)
                list.add(Volume(track = songTrack, value = volume))
            }
            list
        }
    }
}
