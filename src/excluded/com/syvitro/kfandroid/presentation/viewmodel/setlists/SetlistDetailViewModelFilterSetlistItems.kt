/*
 * Sorts setlist items, then keeps those whose text matches the search after lowercasing and
 * stripping accents, so the result stays in sorted order.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import java.text.Normalizer
import unnamed.CollectionUtil
import unnamed.ViewHelpers

internal fun SetlistDetailViewModel.filterSetlistItems(
    sortType: SortTypeEnum,
    sortDirection: SortDirectionEnum,
    filteredContent: List<AbstractSetlistItem>,
    search: String
): List<AbstractSetlistItem> {
    // Sorting runs before filtering, so the filter never reorders the list.
    val sorted = CollectionUtil.sortItems(filteredContent, sortType, sortDirection)
    // For each item, the search text is lowercased, NFD-decomposed and stripped of its combining
    // marks, so "Café" becomes "cafe".
    return sorted.filter { item ->
        val normalizedSearch = Normalizer.normalize(search.lowercase(), Normalizer.Form.NFD)
            .replace("\\p{Mn}+".toRegex(), "")
        when (item) {
            is SetlistSongItem -> {
                // Song items match on their title or their artist's name.
                ViewHelpers.containsIgnoringAccents(item.song.title, normalizedSearch) ||
                    ViewHelpers.containsIgnoringAccents(item.song.artist.name, normalizedSearch)
            }
            is SetlistQuizItem -> {
                // Quiz items match on their title or details, and null details count as no match;
                // any other item type is dropped.
                ViewHelpers.containsIgnoringAccents(item.quiz.title, normalizedSearch) ||
                    item.quiz.details?.let { details ->
                        ViewHelpers.containsIgnoringAccents(details, normalizedSearch)
                    } ?: false
            }
            else -> false
        }
    }
}
