/*
 * Binds a QuizDao and a list of quiz ids so that invoking the object runs clearQuiz.
 */
package com.syvitro.kfandroid.database.dao.quiz

import com.syvitro.kfandroid.data.model.quiz.QuizId

class QuizDaoImplClearQuizTransaction(
        private val dao: QuizDao,
        private val quizList: List<QuizId>
) {

    suspend operator fun invoke() {
        dao.clearQuiz(quizList)
    }

}
