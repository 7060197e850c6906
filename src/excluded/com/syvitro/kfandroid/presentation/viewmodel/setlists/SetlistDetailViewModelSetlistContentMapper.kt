package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import unnamed.CardItem
import unnamed.CardRow
import unnamed.QuizMapper
import unnamed.SongItem
import unnamed.ViewHelpers

/**
 * Returns null when content is null, yet loading is still cleared.
 */
internal fun SetlistDetailViewModel.mapSetlistContent(
    content: List<AbstractSetlistItem>?,
    order: Boolean?,
    showMenu: Boolean
): List<CardRow>? {
    val mappedContent = content?.map { item ->
        val showRowMenu = !showMenu
        when (item) {
            is SetlistSongItem -> SongItem(item, ViewHelpers.createUISong(item.song, null, order, showRowMenu, 1), item.rank)
            is SetlistQuizItem -> CardItem(item, QuizMapper.toUiQuiz(item.quiz, null, order, showRowMenu, 1), item.rank)
        }
    }
    loading.value = false
    return mappedContent
}
