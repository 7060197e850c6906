/*
 * Base view model for editing song options. loadState copies pitch, tempo and singer from the
 * subclass getters into LiveData, then loads the song's tracks in viewModelScope and pairs each
 * track with its current volume. That raw track and volume list is kept in trackVolumes as the
 * baseline that hasChanges compares against, so volumes only count as unchanged once loadState's
 * coroutine has finished. Subclasses supply the current values and define applyChanges.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.TrackItem
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.utils.UnrecognizedTrackException
import com.syvitro.kfandroid.data.model.karaoke.SongTrack
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import com.syvitro.kfandroid.presentation.utils.SongOptionsInfoRequest
import kotlinx.coroutines.launch
import wj.AnalyticsTracker

abstract class AbstractSongOptionsViewModel(
    private val request: SongOptionsInfoRequest,
    protected val karaokeManager: KaraokeManager,
    private val dispatcher: AnalyticsTracker
) : ViewModel() {


    protected abstract fun getPitch(): Int?
    protected abstract fun getTempo(): Int?
    protected abstract fun getSinger(): String
    abstract fun getVolume(trackId: String): Int?

    private val mutableTempo: MutableLiveData<List<Pair<TrackItem, Int?>>> = MutableLiveData()
    /**
     * tracks is backed by mutableTempo, which holds track items paired with their volumes.
     */
    val tracks: LiveData<List<Pair<TrackItem, Int?>>> = mutableTempo
    private val mutablePitch: MutableLiveData<Int?> = MutableLiveData()
    val pitch: LiveData<Int?> = mutablePitch
    private val mutableVolume: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Exposed as tempo and filled from getTempo() in loadState, whatever the mutableVolume name
     * suggests.
     */
    val tempo: LiveData<Int?> = mutableVolume
    private val mutableSinger: MutableLiveData<String> = MutableLiveData()
    val singer: LiveData<String> = mutableSinger

    fun loadState() {
        mutablePitch.value = getPitch()
        mutableVolume.value = getTempo()
        mutableSinger.value = getSinger()

        // Track loading is asynchronous, so tracks and trackVolumes stay unset until this
        // coroutine finishes.
        viewModelScope.launch {
            getRequest().karaoke.let { karaoke ->
                karaokeManager.repository.getSongTracks(karaoke.song.id).map { it to getVolume(it.id) }
                    .also {
                        // The baseline is stored before the id mapping, so it is set even when a
                        // track id below is not recognized.
                        trackVolumes = it
                    }.map {
                        // Only ld_0, ld_1 and bv_0 map to a TrackType. Any other id throws
                        // UnrecognizedTrackException inside the coroutine, and tracks is not
                        // published.
                        TrackItem(
                            it.first, when (it.first.id) {
                                "ld_0" -> TrackType.LEAD1
                                "ld_1" -> TrackType.LEAD2
                                "bv_0" -> TrackType.CHOIR
                                else -> throw UnrecognizedTrackException(it.first.toString())
                            }
                        ) to it.second
                    }
                    .also {
                        mutableTempo.value = it
                    }

            }
        }
    }

    /**
     * Null until loadState's coroutine stores the list. While it is null, hasChanges counts the
     * volumes as changed.
     */
    var trackVolumes: List<Pair<SongTrack, Int?>>? = null


    private val editable: Boolean = true


    /**
     * Open so subclasses can lock editing. hasChanges returns false whenever this is false.
     * Volumes are compared with containsAll in both directions, so order is ignored: [(a,5),(b,3)]
     * against [(b,3),(a,5)] counts as no change, while [(a,5)] against [(a,6)] counts as a change.
     */
    open fun isEditable() = editable

    protected open fun getRequest(): SongOptionsInfoRequest = request

    /**
     * Subclasses save the edited values. volumes uses the same SongTrack-to-volume pairing as
     * trackVolumes.
     */
    abstract fun applyChanges(
        singer: String?,
        pitch: Int,
        tempo: Int,
        volumes: List<Pair<SongTrack, Int?>>
    )


    enum class SongMode {
        UPDATE,
        INSERT,
        PLAY_NOW
    }


    // Changes only count while the options can be edited
    open fun hasChanges(
        singer: String,
        pitch: Int,
        tempo: Int,
        volumes: List<Pair<SongTrack, Int?>>
    ) = (getPitch() != pitch || getTempo() != tempo || getSinger() != singer ||
            !((trackVolumes?.containsAll(volumes) == true) && volumes.containsAll(trackVolumes!!)))
            && isEditable()


}
