package com.syvitro.kfandroid.database.dao.quiz

/**
 * Binds a question id to its replacement; invoking forwards both to updateQuizQuestion, suspending
 * until done.
 */
class QuizDaoImplUpdateQuizQuestionTransaction(
        private val dao: QuizDao,
        private val questionId: Int,
        private val question: LambdaDispatcher
) {

    suspend operator fun invoke() {
        dao.updateQuizQuestion(questionId, question)
    }

}
