/*
 * Holds a song's name and artist and the answer's colour, text and corner, where AnswerPosition
 * maps the four corners to the values 0 through 3.
 */
package com.syvitro.kfengine

data class KFEQuizQuestionInfo(
    val songName: String,
    val songArtist: String,
    val answerColor: Int,
    val answerPosition: AnswerPosition,
    val answerText: String?,
    val hasInterlude: Boolean

) { enum class AnswerPosition(val value: Int) {
    TopLeft(0),
    TopRight(1),
    BottomLeft(2),
    BottomRight(3);
} }
