/*
 * Quiz playback for the current queue item: launchQuizPlayJob checks access, chooses a question
 * list and starts an engine quiz session on an IO coroutine. The job is stored on the playback
 * controller, so each new launch cancels the one before it. Three flows hold scene controls,
 * question info and scene events, and are read by the engine's quiz callbacks. Those callbacks
 * call onEndScene to reset the two state flows and launchQuestionSceneBegin to stamp when a
 * question was last played.
 */
package com.syvitro.kfandroid.player.quiz

import android.content.Context
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.quiz.QuizQuestion
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.player.BasePlayerManager
import com.syvitro.kfengine.KFEQuestionMetadata
import com.syvitro.kfengine.KFEQuizConfig
import com.syvitro.kfengine.KFEQuizIdentifier
import com.syvitro.kfengine.KFEQuizQuestion
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.QuizScene
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import unnamed.EventEmitter
import unnamed.LogUtils
import unnamed.LoginDestination
import unnamed.NavigationEvent
import unnamed.PlaybackController
import unnamed.PlayerQuizManager
import unnamed.QueueStore
import unnamed.QuizQuestionInfoState
import unnamed.QuizSceneState
import unnamed.info
import unnamed.isCompleted
import java.util.Date
import kotlin.coroutines.CoroutineContext

class PlayerQuizManagerImpl(
    context: Context,
    settings: AppSettings,
    coroutineContext: CoroutineContext,
    private val quizDao: QuizDao,
    private val engineRuntime: EngineRuntime,
    val downloader: QuizDownloadManager,
    private val playbackQueue: PlaybackController,
    private val sessionProvider: QueueStore,
    private val networkManager: NetworkStateMonitor,
    private val eventChannel: EventEmitter,
    private val queueDao: QueueDao,
) : BasePlayerManager(context, settings, engineRuntime), PlayerQuizManager {

    override val engine: KFEngine by engineRuntime

    /**
     * Dispatchers.IO replaces any dispatcher in the given context, so DAO reads and engine calls
     * run off the main thread while the context's job and other elements are kept.
     */
    private val scope = CoroutineScope(coroutineContext + Dispatchers.IO)

    /**
     * There is no replay, so a scene emitted while nothing is collecting is dropped; the one extra
     * slot lets an emit go ahead while a collector is still busy.
     */
    private val eventFlow = MutableSharedFlow<QuizScene>(extraBufferCapacity = 1)
    private val controlsState = MutableStateFlow(QuizSceneState.DEFAULT)
    private val questionState = MutableStateFlow(QuizQuestionInfoState.DEFAULT)
    /**
     * events and sceneEvents expose the same flow instance.
     */
    override val events = eventFlow

    // Read by the engine's quiz callbacks.
    val uiState get() = controlsState
    val questionInfo get() = questionState
    val sceneEvents get() = eventFlow

    private suspend fun getQuizQuestions(quizItem: QueueQuizItem): List<QuizQuestion> {
        val logger = LogUtils.logger
        logger.tag = "QUIZ_SCOPE"
        logger.info("quiz question : ${quizItem.quiz.id}")
        val quiz = quizItem.quiz

        // Locally stored questions are only used when online with a valid session; otherwise the item's own list
        return if (networkManager.connected.value == true && quiz.download.isCompleted()) {
            sessionProvider.sessionState.value
                ?.takeIf { it.isPlanOne }
                ?.let {
                    // The session is read a second time here; if it is null by then, true is
                    // passed. An empty result from the DAO falls back to the item's own list, so a
                    // completed download with no stored rows still plays.
                    queueDao.getQuestionsForQuiz(quiz.id, sessionProvider.sessionState.value?.isNotTypeTwo ?: true)
                        .takeIf { it.isNotEmpty() }
                        ?: quizItem.questions
                } ?: quizItem.questions
        } else {
            quizItem.questions
        }
    }

    override fun launchQuizPlayJob(shouldPlay: Boolean) {
        val logger = LogUtils.logger
        logger.tag = "QUIZ_SCOPE"
        logger.info("launch quiz play job")

        val quizItem = playbackQueue.getCurrentQueueItem() as? QueueQuizItem ?: return
        // A paid quiz needs a session whose isPlanOne is true; a null session counts as not
        // allowed, so navigation goes to login and no job is started.
        if (!quizItem.quiz.isFree && sessionProvider.sessionState.value?.isPlanOne?.not() ?: true) {
            eventChannel.emit(NavigationEvent(LoginDestination))
            return
        }
        // Cancelling before reassigning stops a quiz that is still starting from running alongside
        // the new one.
        playbackQueue.engineJob?.cancel()
        playbackQueue.engineJob = scope.launch {
            try {
                val quizQuestions = getQuizQuestions(quizItem)

                val quizSession = engine.playbackStartQuiz(
                    KFEQuizConfig(
                        KFEQuizIdentifier(quizItem.quiz.id, "origin"),
                        quizItem.quiz.title,
                        quizQuestions.map { KFEQuestionMetadata(it.questionId, it.order.toShort()) }
                            .toTypedArray(),
                        shouldPlay,
                    )
                )
                val sessionLogger = LogUtils.logger
                sessionLogger.tag = "QUIZ_SCOPE"
                sessionLogger.info("launch quiz play job session : $quizSession")
                loadImage(quizItem.quiz.image, quizSession)
            } catch (e: Throwable) {
                val errorLogger = LogUtils.logger
                errorLogger.tag = "QUIZ_SCOPE"
                errorLogger.logError(e, "failed quiz play job : ${e.message}")
            }
        }
    }

    override fun resetControls() {
        val logger = LogUtils.logger
        logger.tag = "QUIZ_SCOPE"
        logger.info("reset controls")
        controlsState.update { QuizSceneState.DEFAULT }
        questionState.update { QuizQuestionInfoState.DEFAULT }
    }

    /**
     * Runs after the engine posts the quiz's end scene: the interlude and question controls return
     * to their defaults, since no question follows.
     */
    fun onEndScene() = resetControls()

    /**
     * Stamps the question's scene start in the background, so the engine's callback thread
     * returns at once.
     */
    fun launchQuestionSceneBegin(question: KFEQuizQuestion) = scope.launch { markQuestionSceneBegin(question) }

    /**
     * The DAO applies the copy to the stored question, so only lastPlayed changes, set to the
     * current time.
     */
    private suspend fun markQuestionSceneBegin(question: KFEQuizQuestion) {
        quizDao.updateQuizQuestion(question.id) { it.copy(lastPlayed = Date()) }
    }
}
