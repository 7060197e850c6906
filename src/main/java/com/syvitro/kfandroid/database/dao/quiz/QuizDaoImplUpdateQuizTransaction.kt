/*
 * Holds quiz data and a question list, and invoking the object passes both unchanged to
 * QuizDao.updateQuiz.
 */
package com.syvitro.kfandroid.database.dao.quiz

import unnamed.QuizData
import unnamed.QuizQuestionData

class QuizDaoImplUpdateQuizTransaction(
        private val dao: QuizDao,
        private val quiz: QuizData,
        private val quizList: ArrayList<QuizQuestionData>
) {

    suspend operator fun invoke() {
        dao.updateQuiz(quiz, quizList)
    }

}
