/*
 * Holds a quiz's identifier, name, question array and start-in-pause flag, and overrides equality
 * and hashing so that the question array is compared and hashed by its elements rather than by its
 * reference.
 */
package com.syvitro.kfengine

data class KFEQuizConfig(
    val quizIdentifier: KFEQuizIdentifier,
    val name: String,
    val questions: Array<KFEQuestionMetadata>,
    val startInPause: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KFEQuizConfig

        if (quizIdentifier != other.quizIdentifier) return false
        if (name != other.name) return false
        // contentEquals compares the arrays element by element using each element's equals, so two
        // configs holding separate arrays with equal elements are equal.
        if (!questions.contentEquals(other.questions)) return false
        return startInPause == other.startInPause
    }

    override fun hashCode(): Int {
        var result = quizIdentifier.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + questions.contentHashCode()
        result = 31 * result + startInPause.hashCode()
        return result
    }
}
