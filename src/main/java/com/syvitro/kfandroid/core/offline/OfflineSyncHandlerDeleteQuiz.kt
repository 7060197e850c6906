/*
 * Looks up quizzes by their raw id values and hands the download item of each quiz that has one to
 * deleteOfflines.
 */
package com.syvitro.kfandroid.core.offline

import com.syvitro.kfandroid.data.model.quiz.QuizId

private suspend fun OfflineSyncHandler.deleteQuizBlock(quizIds: List<QuizId>) {
    // Quizzes with no download or no item are dropped by mapNotNull.
    quizDao.queryQuizzesByIds(quizIds.map { it.value }).mapNotNull { it.download?.item }.also { offlines ->
        deleteOfflines(offlines)
    }
}
