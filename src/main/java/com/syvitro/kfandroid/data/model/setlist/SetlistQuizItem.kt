/*
 * Wraps a quiz at a given rank in a setlist as an AbstractSetlistItem.
 */
package com.syvitro.kfandroid.data.model.setlist

import com.syvitro.kfandroid.data.model.quiz.Quiz

import kotlinx.parcelize.Parcelize

@Parcelize
data class SetlistQuizItem(
    val setlistId: SetlistId,
    val rank: Int,
    val quiz: Quiz
) : AbstractSetlistItem() {
    /**
     * The id is the rank, so items in different setlists with equal ranks share an id.
     */
    override fun getId(): Int =
        rank

    override fun getType(): Int =
        setlistId.value
    override fun getTitle(): String =
        quiz.title
}
