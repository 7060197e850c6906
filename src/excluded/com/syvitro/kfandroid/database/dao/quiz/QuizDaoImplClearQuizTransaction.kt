package com.syvitro.kfandroid.database.dao.quiz

/**
 * Holds the quiz list until invoked, so the clear runs as one suspendable call on the given dao.
 */
class QuizDaoImplClearQuizTransaction(
        private val dao: QuizDao,
        private val quizList: List<Quiz2>
) {

    suspend operator fun invoke() {
        dao.clearQuiz(quizList)
    }

}
