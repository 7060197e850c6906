package com.syvitro.kfandroid.core.mediasession

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.room.coroutines.createFlow
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao_Impl
import com.syvitro.kfandroid.player.PlayerManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSettings
import unnamed.MediaSessionCollector
import unnamed.MediaAudioFocus
import unnamed.PlayerManager

/**
 * The karaoke player seen by the TV media session: publishes the queue, the engine state and the
 * position as a media3 player, and forwards play, pause and next to the player manager.
 */
class MediaPlayer(
    @JvmField val context: Context,
    @JvmField val playerManager: PlayerManager,
    @JvmField val queueManager: QueueManager,
    @JvmField val settings: AppSettings,
    @JvmField val waitingMusicDao: WaitingMusicDao_Impl,
) : SimpleBasePlayer(Looper.getMainLooper()) {

    @JvmField
    val audioFocus = MediaAudioFocus(context)

    /**
     * The published playlist of MediaItemData, built by [buildItem]; its first item is the one
     * being played. MediaItemData is protected in SimpleBasePlayer, so the list is held untyped.
     */
    @JvmField
    var queue: List<Any> = emptyList()

    /** A Player.STATE_* value, set by the collectors before each update. */
    @JvmField
    var playbackState: Int = Player.STATE_IDLE

    @JvmField
    var positionMs: Long = 0L

    @JvmField
    var resumeOnFocusGain: Boolean = false

    /** True after a pause asked through the session, false after a play. */
    @JvmField
    val pausedByUser = MutableStateFlow(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        audioFocus.onFocusChange = { focusChange -> onAudioFocusChange(focusChange) }
        scope.launch { collectQueueAndSpeed() }
        scope.launch { collectPlayState() }
        scope.launch { collectPlaybackInfo() }
        scope.launch { collectWaitingMusic() }
    }

    override fun getState(): State {
        @Suppress("UNCHECKED_CAST")
        val items = queue as List<MediaItemData>
        // media3 accepts an empty playlist only in the idle and ended states.
        val state = if (items.isEmpty() && playbackState != Player.STATE_IDLE) Player.STATE_ENDED else playbackState
        val builder = State.Builder()
            .setAvailableCommands(AVAILABLE_COMMANDS)
            .setPlaybackState(state)
            .setPlayWhenReady(
                (playerManager as PlayerManagerImpl).playStateFlow.value == EngineState.Playing,
                Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
            )
            .setPlaylist(items)
        if (items.isNotEmpty()) {
            builder.setCurrentMediaItemIndex(0).setContentPositionMs(positionMs)
        }
        return builder.build()
    }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        pausedByUser.value = !playWhenReady
        if (playWhenReady) {
            (playerManager as PlayerManagerImpl).play()
        } else {
            (playerManager as PlayerManagerImpl).pause()
        }
        return Futures.immediateVoidFuture()
    }

    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
        scope.launch { handleSeek() }
        return Futures.immediateVoidFuture()
    }

    /**
     * Builds one playlist entry for the queue emitter, which cannot reach the protected
     * MediaItemData itself. The entry has no periods and starts at position 0.
     */
    fun buildItem(uid: Any, metadata: MediaMetadata, isSeekable: Boolean, durationUs: Long): Any =
        MediaItemData.Builder(uid)
            .setMediaMetadata(metadata)
            .setIsSeekable(isSeekable)
            .setDurationUs(durationUs)
            .setPeriods(ImmutableList.of())
            .setDefaultPositionUs(0L)
            .build()

    /** Publishes the current fields to the session; suspends until done on the main thread. */
    suspend fun updateSession() {
        withContext(Dispatchers.Main) { invalidateStateOnMainThread() }
    }

    /**
     * Gives up audio focus. The player is an app-wide single instance, so its collectors keep
     * running and a later session can use it again.
     */
    fun releasePlayer() {
        resumeOnFocusGain = false
        val focusRequest = audioFocus.focusRequest
        if (focusRequest != null) {
            audioFocus.audioManager.abandonAudioFocusRequest(focusRequest)
            audioFocus.focusRequest = null
            audioFocus.hasFocus = false
        }
    }

    /** Audio focus change: transient loss, loss or gain. */
    private fun onAudioFocusChange(focusChange: Int) {
        val player = playerManager as PlayerManagerImpl
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // On a transient loss, playback resumes on regain only if it was playing at the
                // moment focus was lost.
                val playing = player.playStateFlow.value == EngineState.Playing
                resumeOnFocusGain = playing
                if (playing) {
                    player.pause()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                // A permanent loss never auto-resumes. The focus request is abandoned and cleared
                // so it is not abandoned twice.
                resumeOnFocusGain = false
                if (player.playStateFlow.value == EngineState.Playing) {
                    player.pause()
                }
                releasePlayer()
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                // Resume needs both the flag set at loss time and no pause by the user in between.
                // The flag is cleared either way, so a single gain resumes at most once.
                val shouldPlayOnAudioFocusGain = resumeOnFocusGain && !pausedByUser.value
                resumeOnFocusGain = false
                if (shouldPlayOnAudioFocusGain) {
                    player.play()
                }
            }
        }
    }

    private suspend fun collectQueueAndSpeed() {
        combine(queueManager.flowableQueue, (playerManager as PlayerManagerImpl).playbackInfoFlow.distinctUntilChangedBy { it?.totalTime }) { list, playTime ->
            Pair(list, playTime?.totalTime)
        }.distinctUntilChanged().collect(MediaSessionQueueEmitter(this))
    }

    private suspend fun collectPlayState() {
        (playerManager as PlayerManagerImpl).playStateFlow.collect(MediaSessionCollector(this, 0))
    }

    private suspend fun collectPlaybackInfo() {
        (playerManager as PlayerManagerImpl).playbackInfoFlow.filterNotNull().collect(MediaSessionCollector(this, 1))
    }

    private suspend fun collectWaitingMusic() {
        combine(
            (playerManager as PlayerManagerImpl).playStateFlow.map { it == EngineState.Playing },
            createFlow(waitingMusicDao.db, false, arrayOf("waiting_music")) { connection ->
                connection.prepare("SELECT COUNT(*) FROM waiting_music").use { if (it.step()) it.getInt(0) else 0 }
            }
        ) { isPlaying, waitingCount ->
            Pair(isPlaying, waitingCount)
        }.collectLatest { pair ->
            val isPlaying = pair.first
            val waitingCount = pair.second
            // Waiting music starts only when the queue has no current item, nothing is playing, the
            // waiting_music table has at least one row and no pause was asked through the session.
            if ((playerManager as PlayerManagerImpl).playbackController.currentItem == null && !isPlaying && waitingCount > 0 && !pausedByUser.value) {
                (playerManager as PlayerManagerImpl).play()
            }
        }
    }

    private suspend fun handleSeek() {
        (playerManager as PlayerManagerImpl).playNext()
    }

    private fun invalidateStateOnMainThread() {
        // Rebuilds the state from getState and informs the listeners, unless an operation is
        // still pending.
        invalidateState()
    }

    companion object {
        /** Play/pause and next only: seeking always moves on to the next queue item. */
        private val AVAILABLE_COMMANDS = Player.Commands.Builder()
            .addAll(
                Player.COMMAND_PLAY_PAUSE,
                Player.COMMAND_SEEK_TO_NEXT,
                Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
                Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
                Player.COMMAND_GET_TIMELINE,
                Player.COMMAND_GET_METADATA,
            )
            .build()
    }
}
