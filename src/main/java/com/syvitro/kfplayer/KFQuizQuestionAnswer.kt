/*
 * Immutable value pairing a quiz answer id with an Int color.
 */
package com.syvitro.kfplayer

data class KFQuizQuestionAnswer(
    val answerId: Int,
    val color: Int
)
