/*
 * Captures a question id and an entity-to-entity function so that invoking the object passes both
 * to QuizDao.updateQuizQuestion.
 */
package com.syvitro.kfandroid.database.dao.quiz

import unnamed.QuizQuestionEntity

class QuizDaoImplUpdateQuizQuestionTransaction(
        private val dao: QuizDao,
        private val questionId: Int,
        private val question: (QuizQuestionEntity) -> QuizQuestionEntity
) {

    suspend operator fun invoke() {
        dao.updateQuizQuestion(questionId, question)
    }

}
