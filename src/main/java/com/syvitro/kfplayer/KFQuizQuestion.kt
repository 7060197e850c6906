/*
 * Holds a quiz question's id, its number and its array of answers.
 */
package com.syvitro.kfplayer

data class KFQuizQuestion(
    val id: Int,
    val questionNumber: Int,
    val answers: Array<KFQuizQuestionAnswer>
)
