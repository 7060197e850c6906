/*
 * Adds quizzes to the playback queue or plays them at once, checking each passed quiz object
 * against the session's plan and parental flags before anything is written. A failed check emits a
 * UI event and then throws, so the caller gets both the event and the exception. Every write goes
 * through the queue persister on the injected dispatcher and passes the player's current shuffle
 * flag. Playing now skips any current item, inserts the quiz at position 1 and skips to it, or
 * inserts at 0 when nothing plays. The overloads taking an id fetch the quiz first and run no plan
 * or parental check.
 */
package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.ParentalControlException
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.player.PlayerManagerImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LimitReached
import unnamed.QueuedItemTitle
import unnamed.ParentalControlLimitReached
import unnamed.PlayQuizOrigin
import unnamed.QueueAddQuizOrigin
import unnamed.QueuePersister
import unnamed.QueueQuizHandler
import unnamed.QueueStore
import unnamed.QuizPlayParentalOrigin
import unnamed.QueuePlayer
import unnamed.QuizQueueParentalOrigin
import unnamed.SubmittedForBroadcast
import unnamed.UiEventEmitter
import unnamed.asQueueEntryEntity

internal class QueueQuizHandlerImpl @Inject constructor(
    internal val quizManager: QuizManager,
    val queuePersister: QueuePersister,
    queueStore: QueueStore,
    private val uiEventEmitter: UiEventEmitter,
    private val dispatcher: CoroutineDispatcher,
    internal val quizPlayer: QueuePlayer,
) : QueueQuizHandler {
    /**
     * Read through value on each call, so every check sees the session as it is at that moment.
     */
    private val sessionState = queueStore.sessionState

    override suspend fun addToQueue(quiz: Quiz, position: Int?) {
        // Passes only when the session is present with isPlanOne true, or the quiz is free; a null
        // session blocks any non-free quiz.
        if (sessionState.value?.isPlanOne != true && !quiz.isFree) {
            uiEventEmitter.emit(LimitReached(QueueAddQuizOrigin.INSTANCE))
            throw FreePlanException()
        }

        // Passes only when the session is present with isNotTypeTwo true, or the quiz is not
        // explicit; a null session blocks any explicit quiz.
        if (sessionState.value?.isNotTypeTwo != true && quiz.explicit) {
            uiEventEmitter.emit(ParentalControlLimitReached(QuizQueueParentalOrigin))
            throw ParentalControlException()
        }

        // The success event is emitted only after this write returns, so a failed write emits
        // nothing.
        withContext(dispatcher) {
            queuePersister.addToQueueInTransaction(
                listOf(quiz.asQueueEntryEntity()),
                position = position, shuffle = quizPlayer.shuffle
            )
        }
        uiEventEmitter.emit(SubmittedForBroadcast(QueuedItemTitle(quiz.title)))
    }

    /**
     * A null result from getQuiz gives an empty list, so the persister is called with nothing to
     * add.
     */
    override suspend fun addToQueue(quizId: Int, position: Int?, origin: Origin) =
        withContext(dispatcher) {
            val quiz = quizManager.getQuiz(quizId, origin)
            queuePersister.addToQueueInTransaction(
                listOfNotNull(quiz?.asQueueEntryEntity()),
                position = position, shuffle = quizPlayer.shuffle
            )
        }

    override fun playNow(quiz: Quiz) {
        if (sessionState.value?.isPlanOne != true && !quiz.isFree) {
            uiEventEmitter.emit(LimitReached(PlayQuizOrigin.INSTANCE))
            throw FreePlanException()
        }

        if (sessionState.value?.isNotTypeTwo != true && quiz.explicit) {
            uiEventEmitter.emit(ParentalControlLimitReached(QuizPlayParentalOrigin))
            throw ParentalControlException()
        }

        // The checks above throw straight to the caller, but the launched block runs on its own
        // scope, so the function returns before the queue changes and errors inside it do not
        // reach the caller.
        CoroutineScope(dispatcher).launch {
            // An item playing is skipped: the quiz goes in right after it and the player moves on to it, so the new
            // quiz becomes the head.
            val playing = quizPlayer.currentlyPlaying != null
            if (playing)
                quizPlayer.skip()

            // Example: with an item playing, skip() runs and the quiz is inserted at 1, then
            // skipToNext moves to it; with nothing playing, it goes in at 0.
            queuePersister.addToQueueInTransaction(
                listOf(quiz.asQueueEntryEntity()),
                position = if (playing) 1 else 0, shuffle = quizPlayer.shuffle
            )
            // Requires the injected player to be a PlayerManagerImpl, or the cast throws inside
            // the coroutine.
            if (playing) (quizPlayer as PlayerManagerImpl).skipToNext()
        }
    }

    override fun playNow(quizId: Int, origin: Origin) {
        CoroutineScope(dispatcher).launch {
            val quiz = quizManager.getQuiz(quizId, origin)
            // As for a quiz played now: an item playing is skipped, the player moving on to the quiz put after it.
            val playing = quiz != null && quizPlayer.currentlyPlaying != null
            if (playing)
                quizPlayer.skip()

            queuePersister.addToQueueInTransaction(
                listOfNotNull(quiz?.asQueueEntryEntity()),
                position = if (playing) 1 else 0, shuffle = quizPlayer.shuffle
            )
            if (playing && quiz != null) (quizPlayer as PlayerManagerImpl).skipToNext()
        }
    }

    override fun updateQueueQuizWithoutQuestions() {
        CoroutineScope(dispatcher).launch {
            queuePersister.updateQueueQuizWithoutQuestions()
        }
    }
}
