package com.syvitro.kfandroid.database.dao.quiz

/**
 * Captures one quiz and a list; invoking passes both unchanged to updateQuiz.
 */
class QuizDaoImplUpdateQuizTransaction(
        private val dao: QuizDao,
        private val quiz: Quiz2,
        private val quizList: ArrayList<Quiz2>
) {

    suspend operator fun invoke() {
        dao.updateQuiz(quiz, quizList)
    }

}
