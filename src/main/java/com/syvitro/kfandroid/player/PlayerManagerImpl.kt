package com.syvitro.kfandroid.player

import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import com.syvitro.kfandroid.player.quiz.QuizQuestionListener
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppSettings
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import com.syvitro.kfengine.KFELifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.KcsController
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.Initializable
import unnamed.NotifyAnalyticsSink
import unnamed.PlaybackController
import unnamed.QueueDependencies
import unnamed.QuizListenerAdapter
import unnamed.PlayerQuizManager
import unnamed.PlayerManager
import com.syvitro.kfandroid.engine.EngineManager
import unnamed.PlayerSongManager

/**
 * Performs actual media playback.
 */
class PlayerManagerImpl(
    val settings: AppSettings,
    val history: HistoryManager,
    engineRuntime: EngineRuntime,
    network: NetworkStateMonitor,
    queueDao: QueueDao,
    engineManager: EngineManager,
    scope: CoroutineContext,
    playbackController: PlaybackController,
    songPlayer: PlayerSongManager,
    quizPlayer: PlayerQuizManager,
    kcsController: KcsController,
    queueDependencies: QueueDependencies,
    notifyListener: NotifyAnalyticsSink
) : PlayerManager, Initializable, unnamed.QueuePlayer {
    val network: NetworkStateMonitor
    val scope: CoroutineContext
    val playbackController: PlaybackController
    val queueDao: QueueDao
    val engineManager: EngineManager

    /**
     * @return current playback engine.
     */
    val engine: KFEngine by engineRuntime
    val songPlayer: PlayerSongManager
    val quizPlayer: PlayerQuizManager
    val kcsController: KcsController
    val queueDependencies: QueueDependencies
    val notifyListener: NotifyAnalyticsSink

    /**
     * Assigns the constructor parameters to the declared properties; the flow properties below
     * read playbackController and so follow the constructor arguments.
     */
    init {
        this.network = network
        this.scope = scope
        this.playbackController = playbackController
        this.songPlayer = songPlayer
        this.quizPlayer = quizPlayer
        this.kcsController = kcsController
        this.queueDependencies = queueDependencies
        this.notifyListener = notifyListener
        this.queueDao = queueDao
        this.engineManager = engineManager
    }

    // Flows exposed from the queue state
    val playStateFlow = playbackController.playStateFlow
    val stateFlow = playbackController.stateFlow
    val currentItemFlow = playbackController.currentItemFlow
    val trackFlow = playbackController.trackFlow
    val playbackInfoFlow = playbackController.time
    val highlightIntervalsFlow = playbackController.highlightIntervals
    val currentModFlow = playbackController.currentMod
    val pitchTempoVisibleFlow = playbackController.isPitchTempoVisible

    /**
     * Listeners are registered before collection starts and the queue is loaded last; the quiz
     * listeners require quizPlayer to be a PlayerQuizManagerImpl or the cast throws.
     */
    override fun init() {
        engineManager.init()

        KFEngine.setPlaybackListener(PlaybackListenerImpl(this.queueDependencies))
        KFEngine.setLifecycleListener(object : KFELifecycleListener {})
        KFEngine.setNotifyListener(PlaybackListenerImpl(this.notifyListener))
        KFEngine.setQuizListener(QuizListenerAdapter(this.quizPlayer as PlayerQuizManagerImpl))
        KFEngine.setKcsQuizListener(QuizQuestionListener(this.quizPlayer as PlayerQuizManagerImpl))

        // One collector per init call; calling init twice would collect the same flow twice and
        // store history entries twice. It runs on the engine's callback, so it sees each state the engine reports
        // (an item's end is not passed over by the next item's loading).
        CoroutineScope(scope).launch(Dispatchers.Unconfined) { playStateFlow.collect(PlayerStateCollector(this@PlayerManagerImpl)) }

        // The player state follows the stored queue: each change is published as the waiting items.
        CoroutineScope(scope).launch { queueDao.observeQueue().collect { playbackController.storedQueue = it; playbackController.queue = it; playbackController.publishState() } }
    }

    fun startSeek() {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "start seek")
        engine.karaokeSeekBegin()
    }

    fun endSeek() {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "end seek")
        engine.karaokeSeekEnd()
    }

    fun pause() {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "pause")
        engine.playbackPause()
    }

    fun play() {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "play")
        engine.playbackPlay()
    }

    /**
     * The relative seek is wrapped in begin and end calls, unlike seekTo, which jumps directly to
     * an absolute time.
     */
    fun seekBy(time: Float) {
        startSeek()
        engine.karaokeSeekToRelativeTime(time)
        endSeek()
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "seekBy time : " + time)
    }

    fun seekTo(time: Float) {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "seek time : " + time)
        engine.karaokeSeekToAbsoluteTime(time)
    }

    /**
     * The current item is set and the queue emptied before playback starts, each change published
     * separately so observers see both states.
     */
    fun playItem(item: AbstractQueueItem, startKaraokeOnPause: Boolean?) {
        playbackController.currentItem = item
        currentItemFlow.update { null }
        playbackController.publishState()
        playbackController.queue = emptyList()
        playbackController.publishState()

        if (item is QueueSongItem) {
            LogUtils.log(
                LogSetup.logger.apply { tag = "PLAYER_SCOPE" },
                "play song " +
                        " id:" + item.song.songId +
                        " startKaraokeOnPause:" + startKaraokeOnPause + " "
            )
            // Starts paused when the caller passes true; with false or null the user's
            // start-on-pause setting decides. The quiz branch applies the same rule.
            val startPaused = if (startKaraokeOnPause != true) settings.isStartKaraokeOnPause else true
            LogUtils.log(LogSetup.logger.apply { tag = "SONG_SCOPE_LOG" }, "launch song")
            (songPlayer as PlayerSongManagerImpl).internalLaunchSong(!startPaused)
        } else if (item is QueueQuizItem) {
            LogUtils.log(
                LogSetup.logger.apply { tag = "PLAYER_SCOPE" },
                "play quiz " +
                        " id:" + item.quiz.id +
                        " startKaraokeOnPause:" + startKaraokeOnPause + " "
            )
            (quizPlayer as PlayerQuizManagerImpl).launchQuizPlayJob(
                if (startKaraokeOnPause != true) settings.isStartKaraokeOnPause else true
            )
        }
    }

    /**
     * The queue job is cancelled before the current item is cleared and the engine stopped.
     */
    fun stop() {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "stop")
        playbackController.engineJob?.cancel()
        currentItemFlow.update { null }
        playbackController.currentItem = null

        engine.playbackStop()
    }

    /**
     * Audio settings are saved through skip before the queue advances, so they are stored for the
     * item being left.
     */
    suspend fun playNext() {
        (quizPlayer as PlayerQuizManagerImpl).resetControls()
        this.skip()
        // An item on the engine ends when the next one starts: the player state collector then stores it in history.
        val onEngine = playStateFlow.value != EngineState.Idle
        // The item after the head plays before the head leaves the queue.
        playNextFromQueue()
        // Its launch reads it at its queue position, so the head leaves (renumbering the queue) once the launch is done,
        // and once it is in history.
        playbackController.engineJob?.join()
        if (onEngine) queueDao.clearFirstItemOnceInHistory() else queueDao.clearFirstItem()
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "player next")
    }

    /**
     * As [playNext], for an item put right after the head to play now: it starts as an item the user picks (not opened
     * paused), and the head leaves the queue once its launch is done and it is in history. The item is read from the queue
     * in its order (the next entry's query takes any entry after the head).
     */
    suspend fun skipToNext() {
        val onEngine = playStateFlow.value != EngineState.Idle
        queueDao.observeQueue().first().getOrNull(1)?.let { playItem(it, null) }
        playbackController.engineJob?.join()
        if (onEngine) queueDao.clearFirstItemOnceInHistory() else queueDao.clearFirstItem()
    }

    fun tryPlayNext() {
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "try play next")
        // With no current item or no next item, the next item is played directly if there is one;
        // otherwise the queue is advanced through triggerPlayNext.
        if (playbackController.currentItem == null || playbackController.nextItem() == null) {
            LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "try play next first")
            // The stored queue's head is read, as the queue published to the player may not have followed it yet.
            CoroutineScope(scope).launch { queueDao.getCurrentItem()?.let { playItem(it, null) } }
        } else {
            LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "try play next item:" + playbackController.nextItem())
            CoroutineScope(scope).launch { triggerPlayNext() }
        }
    }

    /**
     * Called from triggerPlayNext before the queue moves on; requires songPlayer to be a
     * PlayerSongManagerImpl.
     */
    /** The queue's shuffle mode, read when an item is added; nothing in the TV app turns it on. */
    override var shuffle = false

    override val currentlyPlaying get() = playbackController.currentQueueItem

    override fun skip() {
        (songPlayer as PlayerSongManagerImpl).saveAudioSettings()
        LogUtils.log(LogSetup.logger.apply { tag = "PLAYER_SCOPE" }, "player skip")
    }
}
