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
     * The rank stands in as id, so ids are unique only within one setlist.
     */
    override val id: Int
        get() = rank

    /**
     * type holds the setlist's int id, not a kind code.
     */
    override val type: Int
        get() = setlistId.int
    override val title: String
        get() = quiz.title
}
