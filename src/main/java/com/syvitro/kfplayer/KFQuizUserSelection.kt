/*
 * Immutable record locating one chosen answer by question and sub-question numbers.
 */
package com.syvitro.kfplayer

data class KFQuizUserSelection(
    val answerId: Int,
    val questionNumber: Int,
    val subQuestionNumber: Int,
)
