package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.list.Origin

/**
 * runCatching also hides a failed cast inside playNow.
 */
internal suspend fun QueueQuizHandlerImpl.playNowQuizId(quizId: Int, origin: Origin) {
    // Failures while loading or starting the quiz are ignored
    runCatching {
        quizManager.getQuiz(quizId, origin)?.let { playNow(it) }
    }
}
