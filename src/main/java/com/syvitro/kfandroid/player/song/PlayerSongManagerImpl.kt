/*
 * Drives karaoke playback of the queue's current song on the engine. internalLaunchSong checks
 * access and applies the stored pitch and tempo, then starts the launch coroutine on the IO
 * dispatcher. It keeps that job on the playback controller, so a later launch or restartSong
 * cancels it first. Pitch, tempo and volume setters push values to the engine at once, and pitch
 * and tempo are also mirrored in state flows and written to the history entry. Volume changes wait
 * in leadVolume and choirVolume until saveAudioSettings stores them as percentages, while option
 * and mode changes go to the queue table on the manager's coroutine context.
 */
package com.syvitro.kfandroid.player.song

import android.content.Context
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.player.BasePlayerManager
import com.syvitro.kfengine.KFEAudioListener
import com.syvitro.kfengine.KFEKaraokeMod
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import unnamed.AppSettings
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import unnamed.PlayerBattleManager
import unnamed.EventEmitter
import unnamed.LoginRequiredEvent
import unnamed.Messages
import unnamed.PendingLaunch
import unnamed.PlaybackController
import unnamed.PlayerSongManager
import unnamed.PlayerSongState
import unnamed.SessionDataSource
import unnamed.SongMetaData
import unnamed.LogSetup.timberAndReporterLogger

class PlayerSongManagerImpl(
    context: Context,
    internal val queueDao: QueueDao,
    internal val songDownloadManager: SongDownloadManager,
    internal val queueManager: PlaybackController,
    internal val engineRuntime: EngineRuntime,
    private val eventChannel: EventEmitter,
    internal val appSettings: AppSettings,
    internal val sessionProvider: SessionDataSource,
    private val coroutineContext: CoroutineContext,
    private val historyManager: HistoryManager,
    internal val networkManager: NetworkStateMonitor,
    playerBattleManager: PlayerBattleManager,
) : BasePlayerManager(
    context,
    appSettings,
    engineRuntime
), PlayerSongManager {

    internal val engine: KFEngine by engineRuntime

    /**
     * Cleared at each launch, so metadata from the previous song is not read while the new one
     * loads.
     */
    internal var currentSongMeta: SongMetaData? = null
    /**
     * Remembers the item of the latest launch, so restartSong can launch it again.
     */
    internal var lastLaunch: PendingLaunch? = null


    /** The singer name of the current song; empty when none is set. */
    val singerName = MutableStateFlow("")

    /**
     * Volumes changed since the last save, or null when unchanged; saveAudioSettings stores each
     * as value times 100 (0.75 becomes 75) and resets both.
     */
    var leadVolume: Float? = null
    var choirVolume: Float? = null



    /**
     * Returns without doing anything when the current queue item is not a song.
     */
    internal fun internalLaunchSong(autoStart: Boolean) {
        timberAndReporterLogger.apply { tag = "SONG_SCOPE_LOG" }.logInfo("internal launch song")

        // Set before the early returns, so it holds autoStart even when the launch is refused.
        started = autoStart

        val item = queueManager.currentQueueItem as? QueueSongItem ?: return
        val song = item.song


        val options = item.songOptions
        // Community songs need a session whose isPlanOne is true; otherwise a login-required event
        // is emitted and nothing is launched.
        if (song.format == Format.community) {

            val session = sessionProvider.session.value
            if (session == null || !session.isPlanOne) {
                eventChannel.emit(LoginRequiredEvent(Messages.LOGIN_REQUIRED))
                return
            }

        }

        // Applying these also writes the song's history entry, through setPitch and setTempo.
        setPitch(options.pitch)
        setTempo(options.tempo)



        currentSongMeta = null
        lastLaunch = PendingLaunch(item)
        // Cancelling first makes sure a launch still running for an earlier item does not keep
        // going beside the new one.
        queueManager.engineJob?.cancel()
        queueManager.engineJob = CoroutineScope(Dispatchers.IO).launch {
            internalLaunchSongCoroutine(this, item)
        }



    }


    //=========================================================================================
    // save settings
    //=========================================================================================
    fun saveAudioSettings() {
        // For non-song items the buffered volumes are kept for a later call.
        if (queueManager.currentQueueItem !is QueueSongItem) return

        timberAndReporterLogger.apply { tag = "SONG_SCOPE_LOG" }.logInfo("saveAudioSettings() ")

        // LEAD1 and LEAD2 both write leadVolume, so whichever lead was set last is the one saved.
        leadVolume?.let {
            appSettings.leadVolume.set((it * 100).toInt())
        }

        choirVolume?.let {
            appSettings.generalBackingVolume.set((it * 100).toInt())
        }

        leadVolume = null
        choirVolume = null
    }


    //region : SetPitch

    private val pitchState = lazy { MutableStateFlow(0) }

    // Read by the player manager when it stores the item's options in history.
    val pitchStateFlow get() = pitchState.value
    val tempoStateFlow get() = tempoState.value

    fun setPitch(pitch: Int) {

        timberAndReporterLogger.apply { tag = "SONG_SCOPE_LOG" }.logInfo("setPitch($pitch)")
        pitchState.value.update { pitch }

        // Only the engine value is clamped; a pitch of 9 reaches the engine as 6, but the state
        // flow and history keep 9.
        engine.setKaraokePitch(pitch.coerceIn(-6, 6).toShort())


        // The history update is skipped when nothing is current.
        val currentItem = queueManager.currentItem ?: return

        if (currentItem is QueueSongItem) {
            historyManager.updateKaraokeHistoryEntry(currentItem, currentItem.songOptions.copy(pitch = pitch))
        }

    }


    /**
     * Saves playModeId to the queue table in the background and switches the engine mode right
     * away. An unknown id falls back to the song's defaultMod; if that is null too, the engine is
     * left as it is but the id is still stored.
     */
    fun setSongMod(modId: Int) {
        val queueItem = queueManager.currentQueueItem ?: return

        CoroutineScope(coroutineContext).launch {

            val item = (queueItem as? QueueSongItem) ?: return@launch
            // Only the stored row changes; the copy leaves the in-memory queue item with its old
            // options.
            item.copy(songOptions = item.songOptions.copy(playModeId = modId)).also {
                queueDao.updateOptionsById(it.id, it.songOptions)
            }

        }

        (queueItem as? QueueSongItem)?.let {
            val queueSong = it.song
            val mod = queueSong.getModById(modId) ?: queueSong.defaultMod

            if (mod != null) engine.karaokeSwitchMod(KFEKaraokeMod(mod.modId.toShort()))

        }

    }

    //endregion

    //region : SetTempo
    val tempoState = lazy { MutableStateFlow(0) }

    fun setTempo(tempo: Int) {

        timberAndReporterLogger.apply { tag = "SONG_SCOPE_LOG" }.logInfo("setTempo($tempo) ")
        tempoState.value.update { tempo }
        // Clamped to -50..50 for the engine, so 70 is sent as 50 while the state and history keep
        // 70.
        engine.setKaraokeTempo(tempo.coerceIn(-50, 50).toShort())

        queueManager.currentItem?.let {
            if (it is QueueSongItem) {
                historyManager.updateKaraokeHistoryEntry(it, it.songOptions.copy(tempo = tempo))
            }
        }
    }


    /**
     * @param track : (Lead 1, Choir, Lead 2)
     * @param volume : value applied to the track
     */
    fun setVolume(track: TrackType, volume: Float) {
        timberAndReporterLogger.apply { tag = "SONG_SCOPE_LOG" }.logInfo("setVolume : $track, $volume ")
        // Each track goes to its own engine setter; the choir maps to the backing-vocal volume.
        when (track) {
            TrackType.CHOIR -> {
                engine.setKaraokeVolumeBackingVocals(volume)
                choirVolume = volume
            }
            TrackType.LEAD1 -> {
                engine.setKaraokeVolumeLeadA(volume)
                leadVolume = volume
            }
            TrackType.LEAD2 -> {
                engine.setKaraokeVolumeLeadB(volume)
                leadVolume = volume
            }
        }

        // Runs after every change so the controller's track state follows the new volume.
        queueManager.refreshSongTracks()
    }


    private val stateFlow = MutableStateFlow<PlayerSongState?>(null)


    /**
     * Defaults to true until a launch sets it to its autoStart value.
     */
    var started: Boolean = true

    /**
     * Launches [launch]'s song again with a forced engine restart (a failed kit refresh); does
     * nothing when no song was launched.
     */
    internal fun restartSong(launch: PendingLaunch?) {
        // A null launch, or one without an item, leaves the running job in place.
        val item = launch?.item ?: return
        queueManager.engineJob?.cancel()
        queueManager.engineJob = CoroutineScope(Dispatchers.IO).launch {
            internalLaunchSongCoroutine(this, item, forceRestart = true)
        }
    }

    /** The queue state, read by the engine's streaming callbacks. */
    val playbackController get() = queueManager

    /** Runs the end-of-streaming work (prefetch of the next song) on the manager's context. */
    fun launchStreamingComplete() = CoroutineScope(coroutineContext).launch { streamingCompleteCoroutine() }

    /**
     * Streams the song's kit to the engine on the IO dispatcher; the job is returned so the next
     * streaming request can cancel it.
     */
    fun launchStreamKaraokeKit(item: QueueSongItem, isUpdate: Boolean, itemId: Int, requestId: Int) =
        CoroutineScope(Dispatchers.IO).launch { streamKaraokeKitCoroutine(this, item, isUpdate, itemId, requestId) }

    init {
        // Listeners are registered on KFEngine itself rather than on the engine instance from the
        // runtime.
        KFEngine.setKaraokeListener(SongStreamListener(this))
        KFEngine.setAudioListener(object : KFEAudioListener {
        })
    }

    /**
     * Only pitch and tempo are taken from options; the stored options keep their other fields. The
     * current item is read when the coroutine runs, not when this is called.
     */
    fun updateOptions(options: SongOptions) {

        timberAndReporterLogger.apply { tag = "SONG_SCOPE_LOG" }.logInfo("update Options")
        CoroutineScope(coroutineContext).launch {
            val item = (queueManager.currentQueueItem as? QueueSongItem)?.copy() ?: return@launch
            val songOptions = item.songOptions.copy(pitch = options.pitch, tempo = options.tempo)
            queueDao.updateOptionsById(item.id, songOptions)
        }

    }
}
