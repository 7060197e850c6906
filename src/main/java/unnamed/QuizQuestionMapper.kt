@file:JvmName("QuizQuestionMapper")

package unnamed

import com.syvitro.kfandroid.data.model.quiz.QuizQuestion

/**
 * The app's question model of a stored Quiz_question row, field for field in the same order.
 */
fun QuizQuestionEntity.toQuizQuestion(): QuizQuestion =
    QuizQuestion(id, isExplicit, duration, md5, file, progress, lastPlayed)
