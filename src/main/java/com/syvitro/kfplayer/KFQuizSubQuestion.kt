/*
 * Immutable value tying a sub-question number to a Double start time.
 */
package com.syvitro.kfplayer

data class KFQuizSubQuestion(
    val subQuestionNumber: Int,
    val startDateTime: Double
)
