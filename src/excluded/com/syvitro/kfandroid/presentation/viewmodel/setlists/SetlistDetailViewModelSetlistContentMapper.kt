/*
 * Turns setlist items into card rows, pairing each song or quiz item with its UI model and rank
 * and dropping other item kinds.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import unnamed.CardItem
import unnamed.CardRow
import com.syvitro.kfandroid.presentation.model.UIQuiz
import unnamed.ViewHelpers

internal fun SetlistDetailViewModel.mapSetlistContent(
    content: List<AbstractSetlistItem>?,
    order: Boolean?,
    showMenu: Boolean
): List<CardRow>? {
    val mappedContent = content?.mapNotNull { item ->
        val showRowMenu = !showMenu
        when (item) {
            is SetlistSongItem -> CardItem(item, ViewHelpers.createUISong(item.song, null, order, showRowMenu, 1), item.rank)
            is SetlistQuizItem -> CardItem(item, UIQuiz(item.quiz, false, false, item.quiz.download != null).apply { updateDisabled(order) }, item.rank)
            else -> null
        }
    }
    // Loading is cleared even when the content is null and null is returned.
    loading.value = false
    return mappedContent
}
