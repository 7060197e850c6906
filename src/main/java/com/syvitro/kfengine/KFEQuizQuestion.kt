/*
 * Describes one quiz question by id, question number and an answer array, and compares the answers
 * by content so that equal questions also hash alike.
 */
package com.syvitro.kfengine

data class KFEQuizQuestion(
    val id: Int,
    val questionNumber: Int,
    val answers: Array<KFEQuizQuestionAnswer>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KFEQuizQuestion

        if (id != other.id) return false
        if (questionNumber != other.questionNumber) return false
        if (!answers.contentEquals(other.answers)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + questionNumber.hashCode()
        // Writing into the answers array after hashing changes this value, so a question already
        // stored in a hash set can no longer be found.
        result = 31 * result + answers.contentHashCode()
        return result
    }
}
