/*
 * Bridges a native audio, karaoke and quiz engine to the Android app in both directions. Kotlin
 * code calls into the engine through the `external` instance methods. The engine calls back
 * through the static companion functions, which decode JSON strings and push the results into the
 * app's state flows, managers and repositories. Those callbacks find their targets through one
 * listener slot per topic, which the companion stores for the whole process. Each slot must hold
 * the concrete listener type its callbacks cast to.
 */
package com.syvitro.kfengine

import android.content.res.AssetManager
import android.util.Log
import android.view.Surface
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId
import com.syvitro.kfandroid.data.model.song.SongMod
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import com.syvitro.kfandroid.player.PlaybackListenerImpl
import com.syvitro.kfandroid.player.quiz.QuizQuestionListener
import com.syvitro.kfandroid.player.song.SongStreamListener
import com.syvitro.kfandroid.player.song.battle.PlayerBattleManagerImpl
import kotlinx.coroutines.flow.update
import timber.log.Timber
import com.syvitro.kfandroid.core.analytics.Event
import unnamed.LogSetup
import unnamed.EngineListenerAdapter
import unnamed.Interval
import unnamed.KcsSessionListener
import unnamed.KcsSingEndState
import unnamed.KcsSingStartState
import unnamed.LogUtils
import unnamed.NotifyAnalyticsSink
import unnamed.QueueDependencies
import unnamed.QuizEndScene
import unnamed.QuizInterludeFailureCallback
import unnamed.QuizInterludeRequestCallback
import unnamed.QuizInterludeScene
import unnamed.QuizListenerAdapter
import unnamed.QuizQuestionInfoState
import unnamed.QuizQuestionsFailureCallback
import unnamed.QuizQuestionsSuccessCallback
import unnamed.QuizRankingScene
import unnamed.QuizReadyScene
import unnamed.QuizRightAnswerScene
import unnamed.QuizSongInfo
import unnamed.TimeEvent
import java.io.File
import java.util.EnumSet

/**
 * Wraps one native engine instance; the private constructor means instances only come from
 * `start`, so `init` always runs before any other native call on the object.
 */
public class KFEngine private constructor() {

    /**
     * Holds process-wide state: library loading and every listener slot live here, so all engine
     * instances share the same listeners. Setting a listener replaces the previous one. There is
     * no way to clear a slot once it is set.
     */
    companion object {

        /**
         * Runs once, when the class is first initialized, before any native method can be reached.
         * A load failure is only logged, so construction still succeeds, but later `external`
         * calls would then throw `UnsatisfiedLinkError`.
         */
        init {
            try {
                Timber.d("Loading native library : KaraFunEngine")
                System.loadLibrary("KaraFunEngine")
            } catch (e: UnsatisfiedLinkError) {
                Timber.e(e)
            }
        }

        /**
         * Builds the engine and initializes it with the assets, usage mode and base path. The
         * Boolean returned by `init` is discarded, so a failed init is not reported to the caller.
         * The thread priority change affects only the thread that called `start`, and only after
         * `init` has returned.
         */
        fun start(assetManager: AssetManager, usage: KFEEngineUsage, basePath: String) : KFEngine =
            KFEngine().apply {
                init(assetManager, usage, basePath)

                // Raise the calling thread to urgent audio priority
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO)
            }

        /**
         * Acts only as an on/off switch. `lifecycleOnLog` checks it for null but never calls it,
         * so native log lines are dropped until some listener has been set.
         */
        private var lifecycleListener : KFELifecycleListener? = null

        fun setLifecycleListener(listener : KFELifecycleListener) {
            this.lifecycleListener = listener
        }

        /**
         * Receives native log lines as an encoded level plus text and maps them onto Android log
         * priorities. Error and Info lines also go to the reporting logger under the lifecycle
         * tag, Error wrapped in a new Exception carrying the message. Debug, Trace and Warning
         * only reach Timber. Every level is finally logged through Timber with the mapped
         * priority.
         */
        @JvmStatic
        fun lifecycleOnLog(levelEncoded: Int, message: String) {
            if (lifecycleListener != null) {
                // Decodes the level by enum ordinal. The native side must send indices in
                // `KFELogLevel` declaration order, and an index outside `entries` throws
                // `IndexOutOfBoundsException`.
                val level = KFELogLevel.entries[levelEncoded]
                val priority = when (level) {
                    KFELogLevel.Debug -> Log.DEBUG
                    KFELogLevel.Trace -> Log.VERBOSE
                    KFELogLevel.Warning -> Log.WARN
                    KFELogLevel.Error -> {
                        LogSetup.timberAndReporterLogger.apply {
                            tag = "ENGINE_LIFECYCLE_SCOPE"
                            logError(Exception(message), message)
                        }
                        Log.ERROR
                    }
                    KFELogLevel.Info -> {
                        LogSetup.timberAndReporterLogger.apply {
                            tag = "ENGINE_LIFECYCLE_SCOPE"
                            LogUtils.log(this, message)
                        }
                        Log.INFO
                    }
                }
                Timber.log(priority, message)
            }
        }

        /**
         * Like the lifecycle slot, this is only null-checked by the audio callbacks below and
         * never invoked; both callbacks only write to the logger.
         */
        private var audioListener : KFEAudioListener? = null

        fun setAudioListener(listener : KFEAudioListener) {
            this.audioListener = listener
        }

        @JvmStatic
        @Suppress("unused")
        fun audioOnInputsEnableChange(isEnable: Boolean) {
            if (audioListener != null) {
                LogSetup.timberAndReporterLogger.apply {
                    tag = "SONG_SCOPE_LOG"
                    logInfo("onInputsEnableChange : $isEnable")
                }
            }
        }

        /**
         * Reports a native audio-device stop as an error with the native message inside the
         * exception, so the detail reaches the reporter. The log line itself is a fixed text.
         */
        @JvmStatic
        fun audioOnDeviceStopMessage(message: String) {
            if (audioListener != null) {
                LogSetup.timberAndReporterLogger.apply {
                    tag = "SONG_SCOPE_LOG"
                    logError(Exception(message), "audio device stop")
                }
            }
        }

        private var settingsListener : KFESettingsListener? = null

        fun setSettingsListener(listener : KFESettingsListener) {
            this.settingsListener = listener
        }

        /**
         * Called when the engine needs the bytes of a legacy waiting-music file. It reads the
         * whole file synchronously on the calling thread and hands the bytes back to the same
         * engine instance through `settingsLegacyLoadWaitingMusic`.
         */
        @JvmStatic
        @Suppress("unused")
        fun settingsOnLegacyWaitingMusicDataNeeded(pathRelative: String) {
            // The slot is copied into a local so that the null check and the later cast act on the
            // same object even if the slot is replaced meanwhile.
            val listener = settingsListener
            if (listener != null) {
                // Requires the registered listener to be an `EngineListenerAdapter` whose target
                // is an `EngineRuntimeImpl`. A missing file, a read error or a failed cast all
                // land in the catch below and are logged rather than thrown back into native code.
                try {
                    ((listener as EngineListenerAdapter).target as EngineRuntimeImpl).engine
                        .settingsLegacyLoadWaitingMusic(pathRelative, File(pathRelative).readBytes())
                } catch (ex: Exception) {
                    LogSetup.timberAndReporterLogger.apply {
                        tag = "ENGINE_CALLBACK_SCOPE"
                        logError(ex, "failed waiting music data needed id:$pathRelative error: ${ex.message}")
                    }
                }
                // Runs whether or not the load above succeeded, so the log shows one "needed"
                // entry per request even when the load failed.
                LogSetup.timberAndReporterLogger.apply {
                    tag = "ENGINE_CALLBACK_SCOPE"
                    LogUtils.log(this, "on waiting music data needed id:$pathRelative")
                }
            }
        }

        private var waitingMusicListener : KFEWaitingMusicListener? = null

        @JvmStatic
        @Suppress("unused")
        fun waitingMusicOnRequestList() {   //TODO: Not implemented
            if (waitingMusicListener != null) {
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun waitingMusicOnRequestMusic(uid: Int, position_10ms: Int) {   //TODO: Not implemented
            if (waitingMusicListener != null) {
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun waitingMusicOnStreamingCancel(uid: Int) {   //TODO: Not implemented
            if (waitingMusicListener != null) {
            }
        }

        private var remoteListener : KFERemoteListener? = null

        @JvmStatic
        @Suppress("unused")
        fun remoteOnBackgroundColorUpdate(color: Int) {   //TODO: Not implemented
            if (remoteListener != null) {
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun remoteOnSnapshotAppear(fileName: String, duration: Float) {   //TODO: Not implemented
            if (remoteListener != null) {
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun remoteOnSnapshotDisappear(fileName: String) {   //TODO: Not implemented
            if (remoteListener != null) {
            }
        }

        /**
         * Every playback callback below casts this slot to `PlaybackListenerImpl`, and most of
         * them also cast its owner to `QueueDependencies`. Registering any other implementation
         * makes those callbacks throw `ClassCastException`.
         */
        private var playbackListener : KFEPlaybackListener? = null

        fun setPlaybackListener(listener : KFEPlaybackListener) {
            this.playbackListener = listener
        }

        /**
         * Pushes the engine's playback clock into the controller's `time` flow on each update.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnTimeUpdate(timeJSON : String) {
            val listener = playbackListener
            if (listener != null) {
                // The JSON may decode to null, which clears the flow to null instead of leaving
                // the last time in place. Observers must therefore treat null as "no current
                // time".
                val time = optionalPlaybackTimeFromString(timeJSON)
                val dependencies = (listener as PlaybackListenerImpl).owner as QueueDependencies
                Timber.v("On time update: $time")
                dependencies.playbackController.time.update {
                    if (time != null) TimeEvent(time.current, time.duration) else null
                }
            }
        }

        /**
         * Passes the encoded finish status through undecoded; `PlaybackListenerImpl.onItemFinish`
         * owns its meaning.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnItemFinish(statusEncoded: Int) {
            val listener = playbackListener
            if (listener != null) {
                (listener as PlaybackListenerImpl).onItemFinish(statusEncoded)
            }
        }

        /**
         * Converts the engine's highlight intervals, given as start and duration, into start/end
         * intervals. Touching intervals of the same colour are merged before the controller's
         * `highlightIntervals` flow is replaced.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnHighlightIntervalsChange(highlightJSON: String) {
            val listener = playbackListener
            if (listener != null) {
                // Works in the engine's normalised units, which is why merged ends are capped at
                // 1.0.
                val intervals = highlightIntervalArrayFromString(highlightJSON)
                val dependencies = (listener as PlaybackListenerImpl).owner as QueueDependencies
                dependencies.playbackController.highlightIntervals.update {
                    val mapped = intervals.map { interval ->
                        Interval(interval.start, interval.start + interval.duration, interval.color)
                    }
                    // Merge touching intervals of the same color, capping the end at 1
                    val merged = ArrayList<Interval>()
                    // `groupBy` keeps colours in order of first appearance and each group in
                    // received order. The result therefore lists all intervals of one colour, then
                    // the next colour, rather than sorting by time.
                    for (group in mapped.groupBy { it.color }.values) {
                        var index = 0
                        // Each pass starts a new run at `index` and absorbs following intervals
                        // while the gap is under 0.01. For example, red (0.20, 0.40) followed by
                        // red (0.405, 1.05) has a gap of 0.005 and becomes (0.20, 1.0). Only
                        // neighbours in received order are compared, so an earlier-starting
                        // interval that arrives later starts its own run.
                        while (index < group.size) {
                            var current = group[index]
                            index++
                            while (index < group.size && group[index].start - current.end < 0.01) {
                                var end = group[index].end
                                // The cap applies only when intervals merge; a run of a single
                                // interval keeps whatever end the engine sent, even above 1.0.
                                if (end > 1.0f) {
                                    end = 1.0f
                                }
                                current = Interval(current.start, end, current.color)
                                index++
                            }
                            // Emits the run once no following interval is close enough, then the
                            // outer loop continues from the first interval that was not absorbed.
                            merged.add(current)
                        }
                    }
                    merged
                }
            }
        }

        /**
         * Stores the decoded highlight tracks as an immutable list copy, then asks the controller
         * to rebuild its song tracks.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnHighlightTracksChange(highlightJSON: String) {
            val listener = playbackListener
            if (listener != null) {
                val tracks = highlightTrackArrayFromString(highlightJSON)
                val playbackController = ((listener as PlaybackListenerImpl).owner as QueueDependencies).playbackController
                // Must be assigned before `refreshSongTracks` so that the refresh works from the
                // new tracks rather than the previous ones.
                playbackController.highlightTracks = tracks.toList()
                playbackController.refreshSongTracks()
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun playbackOnItemTemporaryStatsCompute(kfeUserStatsJSON: String) {
            if (playbackListener != null) {
                userStatsArrayFromString(kfeUserStatsJSON)
            }
        }

        /**
         * Writes the engine's final per-user stats into the history entry of the item currently in
         * the controller.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnItemFinalStatsCompute(kfeUserStatsJSON: String) {
            val listener = playbackListener
            if (listener != null) {
                val stats = userStatsArrayFromString(kfeUserStatsJSON)
                val dependencies = (listener as PlaybackListenerImpl).owner as QueueDependencies
                val item = dependencies.playbackController.currentItem
                // If no item is current when the stats arrive, the stats are dropped silently and
                // no history entry is written.
                if (item != null) {
                    dependencies.historyRepository.updateHistoryStatsEntry(item, *stats)
                }
            }
        }

        /**
         * Mirrors the engine's playback state into the controller's `engineState` flow one-to-one.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnStateChange(encodedState: Int) {
            val listener = playbackListener
            if (listener != null) {
                // Decoded by ordinal, like the log level: values must follow `KFEPlaybackState`
                // declaration order, and an out-of-range index throws before the flow is touched.
                val playbackState = KFEPlaybackState.entries[encodedState]
                val dependencies = (listener as PlaybackListenerImpl).owner as QueueDependencies
                dependencies.playbackController.engineState.update {
                    when (playbackState) {
                        KFEPlaybackState.Idle -> EngineState.Idle
                        KFEPlaybackState.Loading -> EngineState.Loading
                        KFEPlaybackState.Ready -> EngineState.Ready
                        KFEPlaybackState.Playing -> EngineState.Playing
                        KFEPlaybackState.Paused -> EngineState.Paused
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun playbackOnPitchTempoVisibleChange(isVisible: Boolean) {
            val listener = playbackListener
            if (listener != null) {
                ((listener as PlaybackListenerImpl).owner as QueueDependencies).playbackController
                    .isPitchTempoVisible.update { isVisible }
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun playbackOnPlayPauseEnableChange(isEnable: Boolean) {
            val listener = playbackListener
            if (listener != null) {
                ((listener as PlaybackListenerImpl).owner as QueueDependencies).playbackController
                    .isPlayPauseEnabled.update { isEnable }
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun playbackOnSeekEnableChange(isEnable: Boolean) {
            val listener = playbackListener
            if (listener != null) {
                ((listener as PlaybackListenerImpl).owner as QueueDependencies).playbackController
                    .isSeekEnabled.update { isEnable }
            }
        }

        /**
         * Updates the controller's `currentMod` flow from the mod id the engine reports.
         */
        @JvmStatic
        @Suppress("unused")
        fun playbackOnModChange(id: String) {
            val listener = playbackListener
            if (listener != null) {
                // The id arrives as a string holding an optional unsigned 16-bit value. A null
                // result clears the current mod.
                val modId = optionalUnsigned16FromString(id)
                val playbackController = ((listener as PlaybackListenerImpl).owner as QueueDependencies).playbackController
                playbackController.currentMod.update {
                    var mod: SongMod? = null
                    // A mod is only found when the current item is a `QueueSongItem`. Any other
                    // item type, no current item, or an id the song does not know all leave
                    // `currentMod` at null.
                    if (modId != null) {
                        val item = playbackController.currentItem as? QueueSongItem
                        if (item != null) {
                            val song = item.song
                            mod = song.getModById(modId.toInt())
                        }
                    }
                    mod
                }
            }
        }

        /**
         * Both notify callbacks cast this slot to `PlaybackListenerImpl`. The analytics callback
         * additionally needs its owner to be a `NotifyAnalyticsSink`.
         */
        private var notifyListener : KFENotifyListener? = null

        fun setNotifyListener(listener : KFENotifyListener) {
            this.notifyListener = listener
        }

        /**
         * Decodes the strings map and the optional play description, but passes `eventJSON` on as
         * raw text for `onApi` to interpret.
         */
        @JvmStatic
        @Suppress("unused")
        fun notifyOnApi(eventJSON: String, stringsMapJSON: String, playJSON : String) {
            val listener = notifyListener
            if (listener != null) {
                val stringsMap = stringsMapFromString(stringsMapJSON)
                val play = optionalSongNotifyPlayFromString(playJSON)
                (listener as PlaybackListenerImpl).onApi(eventJSON, stringsMap, play)
            }
        }

        /**
         * Posts one `play_item` analytics event per call, with the engine's event name as `type`
         * and the hash as `id`. The song id is not added to the event.
         */
        @JvmStatic
        @Suppress("unused")
        fun notifyOnAnalytics(event: String, hash: String, songId: String) {
            val listener = notifyListener
            if (listener != null) {
                optionalStringFromString(songId)
                val sink = (listener as PlaybackListenerImpl).owner as NotifyAnalyticsSink
                sink.analytics.post(
                    Event("play_item",
                        mapOf(Pair("type", event), Pair("id", hash)))
                )
            }
        }

        /**
         * Both karaoke callbacks require this slot to be a `SongStreamListener` and forward their
         * arguments unchanged to it, including the uid and millisecond position of a streaming
         * request.
         */
        private var karaokeListener : KFEKaraokeListener? = null

        fun setKaraokeListener(listener : KFEKaraokeListener) {
            this.karaokeListener = listener
        }

        @JvmStatic
        @Suppress("unused")
        fun karaokeOnStreamingRequest(uid: Int, timePositionMS: Int, isModUpdate: Boolean) {
            val listener = karaokeListener
            if (listener != null) {
                (listener as SongStreamListener).onStreamingRequest(uid, timePositionMS, isModUpdate)
            }
        }

        @JvmStatic
        @Suppress("unused")
        fun karaokeOnStreamingComplete() {
            val listener = karaokeListener
            if (listener != null) {
                (listener as SongStreamListener).onStreamingComplete()
            }
        }

        /**
         * The quiz callbacks that use this slot cast it to `QuizListenerAdapter` and work on its
         * `manager`, whose downloader and flows carry the quiz data.
         */
        private var quizListener : KFEQuizListener? = null

        fun setQuizListener(listener : KFEQuizListener) {
            this.quizListener = listener
        }

        /**
         * Handles the engine asking for a batch of quiz questions. It decodes the ids and starts a
         * download for them tagged with the engine's uid and offset. Results come back
         * asynchronously through the success or failure callback, which both receive the manager
         * and the uid.
         */
        @JvmStatic
        @Suppress("unused")
        fun quizOnQuestionsRequest(uid: Int, offset: Int, idsJSON: String) {
            val listener = quizListener
            if (listener != null) {
                val questionIds = unsignedIntArrayFromString(idsJSON)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "questions requested : $uid - $offset - ${questionIds.size}")
                }
                val manager = (listener as QuizListenerAdapter).manager
                val downloader = manager.downloader
                // Wraps each raw id in `QuizQuestionId` for the downloader. The failure callback
                // below still receives the raw array.
                val questionIdList = questionIds.map { QuizQuestionId(it) }
                downloader.downloadQuestions(
                    uid, offset, questionIdList,
                    QuizQuestionsSuccessCallback(manager, uid),
                    QuizQuestionsFailureCallback(manager, uid, questionIds, 2)
                )
            }
        }

        /**
         * Cancels the question download started for `uid`. An unknown uid does nothing.
         */
        @JvmStatic
        @Suppress("unused")
        fun quizOnQuestionsCancelRequest(uid: Int) {
            val listener = quizListener
            if (listener != null) {
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "questions request cancelled : $uid")
                }
                val questionJobs = (listener as QuizListenerAdapter).manager.downloader.questionJobs
                // The job map is locked so that cancel-and-remove happens as one step. Any code
                // that adds or removes jobs must synchronise on the same map for this to hold.
                synchronized(questionJobs) {
                    questionJobs[uid]?.cancel(null)
                    questionJobs.remove(uid)
                }
            }
        }

        /**
         * Publishes the song and answer details of the current quiz question to the manager's
         * flows.
         */
        @JvmStatic
        @Suppress("unused")
        fun quizOnQuestionInfoChange(infoJSON: String) {
            val listener = quizListener
            if (listener != null) {
                val questionInfo = optionalQuizQuestionInfoFromString(infoJSON)
                val manager = (listener as QuizListenerAdapter).manager
                val uiState = manager.uiState
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "question info change : $questionInfo")
                }
                // A null or undecodable info leaves both the question info and the UI state
                // unchanged.
                if (questionInfo != null) {
                    manager.questionInfo.update {
                        val songInfo = QuizSongInfo(
                            questionInfo.songName, questionInfo.songArtist,
                            questionInfo.answerColor, questionInfo.answerPosition.value
                        )
                        // Keeps the previous `isAnswerVisible`, so a new question does not hide or
                        // reveal the answer on its own.
                        QuizQuestionInfoState(songInfo, it.isAnswerVisible)
                    }
                    // Copies only `hasInterlude` from the question info and leaves every other UI
                    // flag as it was.
                    uiState.update { uiState.value.copy(hasInterlude = questionInfo.hasInterlude) }
                }
            }
        }

        /**
         * Marks an interlude as requested and starts downloading it for the engine's uid. Only
         * `endTime` is passed to the downloader; `startTime` appears only in the log line.
         */
        @JvmStatic
        @Suppress("unused")
        fun quizOnInterludeRequest(uid: Int, startTime: Int, endTime: Int) {
            val listener = quizListener
            if (listener != null) {
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "interlude requested : $uid,$startTime,$endTime)")
                }
                val manager = (listener as QuizListenerAdapter).manager
                val uiState = manager.uiState
                // Set before the download starts, so the UI shows the request even if the download
                // fails immediately.
                uiState.update { uiState.value.copy(isInterludeRequested = true) }
                manager.downloader.downloadInterlude(
                    uid, endTime,
                    QuizInterludeRequestCallback(uid, 3, manager),
                    QuizInterludeFailureCallback(uid, 0, manager)
                )
            }
        }

        /**
         * The kcs quiz scene callbacks below require this slot to be a `QuizQuestionListener`.
         * Most of them emit straight into the manager's `sceneEvents`.
         */
        private var kcsQuizListener : KFEKcsQuizListener? = null

        fun setKcsQuizListener(listener : KFEKcsQuizListener) {
            this.kcsQuizListener = listener
        }

        /**
         * Emits the ready scene as a single shared object. `isReplay` is logged but not forwarded.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnReadySceneBegin(isReplay: Boolean) {
            val listener = kcsQuizListener
            if (listener != null) {
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "ready scene begin $isReplay")
                }
                (listener as QuizQuestionListener).manager.sceneEvents.tryEmit(QuizReadyScene)
            }
        }

        /**
         * Unlike the other scene callbacks, this one hands the decoded question and sub-questions
         * to the listener's own `onQuestionSceneBegin` instead of emitting a scene directly.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnQuestionSceneBegin(isReplay: Boolean, jQuestion: String, jSubQuestionList: String) {
            val listener = kcsQuizListener
            if (listener != null) {
                val question = quizQuestionFromString(jQuestion)
                val subQuestions = quizSubQuestionArrayFromString(jSubQuestionList)
                (listener as QuizQuestionListener).onQuestionSceneBegin(isReplay, question, subQuestions)
            }
        }

        /**
         * Emits a ranking scene with a list copy of the decoded stats and the transition flag.
         * `isReplay` only reaches the log.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnRankingSceneBegin(isReplay: Boolean, jStatsList: String, isShouldTransition : Boolean) {
            val listener = kcsQuizListener
            if (listener != null) {
                val statsQuizList = kcsQuizUserStatsArrayFromString(jStatsList)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "ranking scene begin :$isReplay,${statsQuizList.size},$isShouldTransition")
                }
                (listener as QuizQuestionListener).manager.sceneEvents.tryEmit(
                    QuizRankingScene(statsQuizList.toList(), isShouldTransition)
                )
            }
        }

        /**
         * Decodes the right answer with the same parser used for questions. It emits it together
         * with the elapsed seconds and the transition flag.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnRightAnswerSceneBegin(
            isReplay: Boolean,
            jRightAnswer: String,
            elapsedSeconds : Int,
            isShouldTransition : Boolean) {

            val listener = kcsQuizListener
            if (listener != null) {
                val quizRightAnswer = quizQuestionFromString(jRightAnswer)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this,
                        "right answer scene begin :$isReplay,${quizRightAnswer.id},$elapsedSeconds,$isShouldTransition")
                }
                (listener as QuizQuestionListener).manager.sceneEvents.tryEmit(
                    QuizRightAnswerScene(elapsedSeconds, quizRightAnswer, isShouldTransition)
                )
            }
        }

        /**
         * Sets both interlude flags together before the scene is emitted, so observers of
         * `uiState` see the interlude as requested and playing by the time the scene event
         * arrives.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnInterludeSceneBegin(isReplay: Boolean) {
            val listener = kcsQuizListener
            if (listener != null) {
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "interlude scene begin")
                }
                val manager = (listener as QuizQuestionListener).manager
                val uiState = manager.uiState
                uiState.update { uiState.value.copy(isInterludeRequested = true, isInterludePlaying = true) }
                manager.sceneEvents.tryEmit(QuizInterludeScene(isReplay))
            }
        }

        /**
         * Emits the end scene with the final stats. `currentUserAnsCount` only appears in the log.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnEndSceneBegin(
            isReplay: Boolean,
            currentUserAnsCount: Int,
            jStatsList: String
        ) {
            val listener = kcsQuizListener
            if (listener != null) {
                val stats = kcsQuizUserStatsArrayFromString(jStatsList)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "end scene begin : $isReplay,$currentUserAnsCount,${stats.size}")
                }
                val manager = (listener as QuizQuestionListener).manager
                // The scene is emitted before `onEndScene` runs, so subscribers receive the end
                // scene before whatever the manager does to finish the quiz.
                manager.sceneEvents.tryEmit(QuizEndScene(stats.toList()))
                manager.onEndScene()
            }
        }

        /**
         * Requires a `KcsSessionListener`. Only the activity part of each decoded player status is
         * kept in the owner's `playerStatus` flow.
         */
        private var kcsPlayerListener : KFEKcsPlayerListener? = null

        fun setKcsPlayerListener(listener : KFEKcsPlayerListener) {
            this.kcsPlayerListener = listener
        }

        @JvmStatic
        @Suppress("unused")
        fun kcsPlayerOnStatusChange(statusJSON : String) {
            val listener = kcsPlayerListener
            if (listener != null) {
                val status = kcsPlayerStatusFromString(statusJSON)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "ACTIVITY_SCOPE_LOG"
                    LogUtils.log(this, "kcs player listener status:$status")
                }
                (listener as KcsSessionListener).owner.playerStatus.update {
                    status.activity
                }
            }
        }

        private var kcsActivityListener : KFEKcsActivityListener? = null

        fun setKcsActivityListener(listener : KFEKcsActivityListener) {
            this.kcsActivityListener = listener
        }

        /**
         * Replaces the owner's user activities with a list copy of the decoded array. The slot
         * must be a `KcsSessionListener`.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsActivityOnUserActivityUpdate(activityListJSON : String) {
            val listener = kcsActivityListener
            if (listener != null) {
                val activityList = kcsUserActivityArrayFromString(activityListJSON)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "ACTIVITY_SCOPE_LOG"
                    LogUtils.log(this, "kcs player listener count:" + activityList.size)
                }
                (listener as KcsSessionListener).owner.userActivities.tryEmit(activityList.toList())
            }
        }

        /**
         * Both sing callbacks need a `PlayerBattleManagerImpl` behind an `EngineListenerAdapter`.
         * Each one replaces the battle state outright, ignoring the previous state.
         */
        private var kcsSingListener : KFEKcsSingListener? = null

        fun setKcsSingListener(listener : KFEKcsSingListener) {
            this.kcsSingListener = listener
        }

        /**
         * Starts a sing round with the song start time in seconds, as a Double, from the engine.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsSingOnStart(startTime_s: Double) {
            val listener = kcsSingListener
            if (listener != null) {
                val playerBattleManager = (listener as EngineListenerAdapter).target as PlayerBattleManagerImpl
                playerBattleManager.state.update {
                    KcsSingStartState(
                        songStartTimeInSeconds = startTime_s
                    )
                }
            }
        }

        /**
         * Ends the sing round with a list copy of the decoded per-user stats.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsSingOnEnd(statsJSON : String) {
            val listener = kcsSingListener
            if (listener != null) {
                val statsSingList = kcsSingUserStatsArrayFromString(statsJSON)
                val playerBattleManager = (listener as EngineListenerAdapter).target as PlayerBattleManagerImpl
                playerBattleManager.state.update {
                    KcsSingEndState(
                        stats = statsSingList.toList()
                    )
                }
            }
        }

        /**
         * The three response slots below are called through their own interface types, without
         * casts, so any implementation can be registered.
         */
        private var kcsActivityUserListResponseListener : KFEKcsActivityUserListResponseListener? = null

        fun setKcsActivityUserListResponseListener(listener : KFEKcsActivityUserListResponseListener) {
            this.kcsActivityUserListResponseListener = listener
        }

        /**
         * Passes the decoded user activities to the listener together with the engine's
         * `requestId`, unchanged.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsActivityOnRequestUserListResponse(requestId: Int, userList: String) {
            val listener = kcsActivityUserListResponseListener
            if (listener != null) {
                val activities = kcsUserActivityArrayFromString(userList)
                listener.onUserActivities(requestId, activities)
            }
        }

        private var kcsActivityUserQueryResponseListener : KFEKcsActivityUserQueryResponseListener? = null

        fun setKcsActivityUserQueryResponseListener(listener : KFEKcsActivityUserQueryResponseListener) {
            this.kcsActivityUserQueryResponseListener = listener
        }

        /**
         * Decodes with the same parser as the user-list response and delivers to the separately
         * registered query listener.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsActivityOnRequestUserQueryResponse(requestId: Int, userList: String) {
            val listener = kcsActivityUserQueryResponseListener
            if (listener != null) {
                val activities = kcsUserActivityArrayFromString(userList)
                listener.onUserActivities(requestId, activities)
            }
        }

        private var kcsQuizUserStatsResponseListener : KFEKcsQuizUserStatsResponseListener? = null

        fun setKcsQuizUserStatsResponseListener(listener : KFEKcsQuizUserStatsResponseListener) {
            this.kcsQuizUserStatsResponseListener = listener
        }

        /**
         * Logs the decoded stats under the quiz tag, then delivers a list copy of them with the
         * unchanged `requestId`.
         */
        @JvmStatic
        @Suppress("unused")
        fun kcsQuizOnRequestUserStatsResponse(requestId: Int, jStatsList: String) {
            val listener = kcsQuizUserStatsResponseListener
            if (listener != null) {
                val statsQuizList = kcsQuizUserStatsArrayFromString(jStatsList)
                LogSetup.timberAndReporterLogger.apply {
                    tag = "QUIZ_SCOPE"
                    LogUtils.log(this, "kcs quiz request users stats $requestId - $statsQuizList")
                }
                listener.onUserStatsResponse(requestId, statsQuizList.toList())
            }
        }
    } //< companion

    private external fun internalKcsPlayerGetActivity(): String

    /**
     * Asks the engine for the current activity as JSON and decodes it. The result may be null, so
     * callers must handle "no activity".
     */
    fun kcsPlayerGetActivity() : KFEKcsActivity? {
        val jActivity = internalKcsPlayerGetActivity()
        val activity : KFEKcsActivity? = optionalKcsActivityFromString(jActivity)
        return activity
    }

    /**
     * Shuts the native engine down when the garbage collector finalizes this object. The JVM gives
     * no guarantee of when, or whether, that happens, so the shutdown is not tied to any point in
     * the app's flow.
     */
    @Suppress("unused")
    fun finalize() {
        lifecycleShutdown()
    }

    private external fun lifecycleShutdown()

    external fun lifecycleSetNetworkStatus(networkStatus: KFENetworkStatus)
    external fun lifecycleUpdate()

    external fun playbackPause()
    external fun playbackPlay()
    external fun playbackSetItemCover(playElementUid: Int, itemCover: ByteArray?)
    /**
     * Starts a karaoke item from the given configuration; the meaning of the returned Int is
     * defined natively.
     */
    external fun playbackStartKaraoke(song: KFEKaraokeConfig) : Int
    external fun playbackStartQuiz(config: KFEQuizConfig) : Int
    external fun playbackStop()

    external fun karaokeSeekBegin()
    external fun karaokeSeekEnd()
    external fun karaokeSeekToAbsoluteTime(value: Float)
    external fun karaokeSeekToPercent(value: Float)
    external fun karaokeSeekToRelativeTime(value: Float)
    /**
     * `playElementUid` identifies the stream, and the matching append and failure calls below take
     * the same kind of uid.
     */
    external fun karaokeStartStreaming(playElementUid: Int, metadata: KFEKaraokeMetadata)
    external fun karaokeStreamingAppend(playElementUid: Int, karaokeData: ByteArray)
    external fun karaokeStreamingFailure(playElementUid: Int, mediaId: String)
    external fun karaokeSwitchMod(mod: KFEKaraokeMod)
    external fun karaokeUpdateInfoscreen(language: String, lyricsClassic: String?)
    external fun karaokeUpdateSinger(singerName: String?)
    external fun getKaraokePitch(): Short
    external fun getKaraokeTempo(): Short
    external fun getKaraokeVolumeBackingVocals(): Float
    external fun getKaraokeVolumeLeadA(): Float
    external fun getKaraokeVolumeLeadB(): Float
    external fun setKaraokePitch(pitch: Short)
    external fun setKaraokeTempo(tempo: Short)
    external fun setKaraokeVolumeBackingVocals(value: Float)
    external fun setKaraokeVolumeLeadA(value: Float)
    external fun setKaraokeVolumeLeadB(value: Float)

    external fun quizEstimateDuration(): Int
    external fun quizEstimateDurationWithQuestionDuration(intArray: IntArray): Int
    external fun quizInterludeStartStreaming(playElementUid: Int, format: Short)
    external fun quizInterludeStreamingAppend(playElementUid: Int, data: ByteArray)
    external fun quizInterludeStreamingFailure(playElementUid: Int)
    external fun quizLoadQuestion(
        playElementUid: Int, questionId: Int, questionAudioData: ByteArray?,
        isReplayed : Boolean
    )
    external fun quizRequestQuestionsFailure(playElementUid: Int, ids: IntArray)
    external fun quizCancelInterlude()
    external fun quizStartInterlude()
    external fun quizStopInterlude()

    external fun vocalMatchGetPitchValue(): Float
    external fun vocalMatchStartEngine()
    external fun vocalMatchStopEngine()

    external fun businessSessionEstimateAdditionalItemTime(type: KFEItemType): Double
    external fun businessSessionEstimateTimeBeforeAutoPlay(): Double

    external fun getAudioVolumeMaster(): Float
    external fun setAudioVolumeMaster(volume: Float)

    external fun audioSetLatencyCorrectionIsEnable(isEnable: Boolean)
    external fun audioSetLatencyOffset(offset_s: Float)
    external fun audioGetInputChannelConfigurationDefaultColor(channelIdentifier: Int): Int

    external fun audioSetInputChannelConfigurations(configurations: Array<KFEAudioInputChannelConfiguration>)

    external fun audioSuspendDevice()
    external fun audioResumeDevice()

    @Suppress("unused")
    external fun audioSetInputsRecordingIsEnable(isEnable: Boolean)
    @Suppress("unused")
    external fun audioForwardInputs(buffer: Array<ByteArray>, channelCount: Int, sampleFrameCount: Int, gain: Float)

    /**
     * `surfaceOrNull` defaults to null, but it comes before a required parameter, so callers who
     * leave it out must pass `isScreenOverlay` by name. The returned Int is the uid that the other
     * display calls take as `surfaceUID`.
     */
    external fun displayCreateSurface(
        x: Int,
        y: Int,
        surfaceOrNull: Surface? = null,
        isScreenOverlay: Boolean,
    ): Int

    external fun displayDestroySurface(surfaceUID: Int)
    external fun displayRenderSurface(surfaceUID: Int)

    external fun displaySetSurfaceSafeArea(surfaceUID: Int, insets: KFEInsets)

    external fun displaySetSurfaceSize(
        surfaceUID: Int,
        width: Int,
        height: Int,
    )

    /**
     * Private because callers go through `setCullingArea`, which builds the combined mask.
     */
    private external fun displaySetSurfaceCullingArea(
        surfaceUID: Int,
        cullingArea: Int,
    )

    // Combines the culling areas into the bit mask expected by the native surface
    fun setCullingArea(
        surfaceUid: Int,
        cullingAreas: EnumSet<KFERendererCullingArea>,
    ) {
        // Starts at 0, so an empty set sends 0 to the engine.
        var value = 0

        // ORs together the `value` of each area. For example, two areas with values 1 and 4
        // produce 5; areas sharing bits merge without error.
        cullingAreas.forEach { item ->
            value = value or item.value
        }
        displaySetSurfaceCullingArea(surfaceUid, value)
    }

    /**
     * Called by `start` with a non-null path. The Boolean result reports success, but `start` does
     * not check it.
     */
    external fun init(assetManager: AssetManager, usage: KFEEngineUsage, basePathAbsolute: String?): Boolean

    external fun debugGetVersion(): String

    external fun debugSetBattleInputsRecordingIsUnlock(isUnlock: Boolean)
    external fun debugSetBattleLeadAAsUserIsEnable(isEnable: Boolean)
    external fun debugSetBattleLeadBAsUserIsEnable(isEnable: Boolean)
    external fun debugSetBattleRawUserNotesAreVisible(areVisible: Boolean)
    external fun debugSetLogAssertAsFatalIsEnable(isEnable: Boolean)
    external fun debugSetQuizFakeUserCount(count: Int)
    external fun debugSetQuizFastQuestionsIsEnable(areEnable: Boolean)
    external fun debugSetStatsOverlayIsVisible(isVisible: Boolean)

    external fun kcsQuizRequestUserStats(userIds: Array<String>): Int
    external fun kcsQuizResendCurrentScene()
    external fun kcsQuizUserAnswer(userId: String, selection: KFEQuizUserSelection)

    external fun kcsActivityRequestUserList(): Int
    external fun kcsActivityRequestUserQuery(remoteIds: Array<String>): Int
    external fun kcsActivityResendActivity()
    external fun kcsActivityUserEnroll(userId: String, activity: String)
    external fun kcsActivityUserWithdraw(userId: String)

    external fun kcsSingUserAppendSangData(userId: String, data: KFEUserSangData)

    external fun kcsRemoteUserJoin(userId: String, displayName: String, defaultColor: String)
    external fun kcsRemoteUserLeft(userId: String)
    external fun kcsRemoteUserUpdate(userId: String, displayName: String, color: String)

    external fun remoteAppendSnapshot(fileName: String, data: ByteArray)
    external fun remoteRemoveSnapshot(fileName: String)
    external fun remoteSetQrCodeData(data: String?)
    external fun remoteSetQrCodeIsVisible(isVisible: Boolean)
    external fun remoteSetStatus(status: KFERemoteStatus)

    external fun settingsSetBackgroundAdvancedAnimationsAreVisible(areVisible: Boolean)
    external fun settingsSetBackgroundIsVisible(isVisible: Boolean)
    external fun settingsSetBackgroundOpacity(opacity: Float)
    external fun settingsSetBannerEntries(entries: Array<KFEBannerEntry>)
    external fun settingsSetBannerIsVisible(isVisible: Boolean)
    external fun settingsSetBannerMessage(message: String)
    external fun settingsSetBannerSingerAtIndex(index: Int, singerName: String)
    external fun settingsSetLocale(localeID: String)
    external fun settingsSetLogoCustomData(data: ByteArray?)
    external fun settingsSetLogoPreference(preference: KFELogoPreference)

    /**
     * `settingsOnLegacyWaitingMusicDataNeeded` uses this to return file bytes, keyed by the same
     * path string the engine asked for.
     */
    external fun settingsLegacyLoadWaitingMusic(fileId: String, data: ByteArray?)
    external fun settingsLegacySetWaitingMusicList(entries: Array<String>)
    external fun settingsLegacySetWaitingMusicPaused(isPaused: Boolean)
    external fun settingsLegacySetWaitingMusicVolume(volume: Float)

    external fun waitingMusicStartStreaming(
        uid: Int,
        metadata: KFEWaitingMusicFileMetadata
    )
    external fun waitingMusicStreamingAppend(uid: Int, data: ByteArray)
    external fun waitingMusicStreamingFailure(uid: Int)
    external fun waitingMusicSetIsEnable(isEnable: Boolean)
    external fun waitingMusicSetIsRequestListEnable(isEnable: Boolean)
    external fun waitingMusicSetDefaultList(uids: IntArray)
    external fun waitingMusicSetList(uids: IntArray)
    external fun waitingMusicSetVolume(volume: Float)
}
