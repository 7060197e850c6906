/*
 * Turns history items into the detail list state. Items that match the query become SongIdQuery
 * entries, built with the negation of ascending, and each gets the same selection value. The
 * result is either an empty-search state or list content.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem
import unnamed.EmptySearch
import unnamed.HistoryDetailSongListItemState
import unnamed.ListContent
import unnamed.SongIdQuery
import unnamed.matchesSearchQuery
import unnamed.select
import unnamed.toSongIdQuery

internal class HistoryDetailHistoriesFlow(
    private val items: List<AbstractHistoryItem>,
    private val selected: Boolean?,
    private val ascending: Boolean,
    private val query: String,
) {
    fun compute(): HistoryDetailSongListItemState {
        val listResult =
            items
                .filter { matchesQuery(it, query) }
                .map { toItemState(it, !ascending).also { state -> applySelection(state, selected) } }

        // An empty result with a blank query still yields ListContent(emptyList). Only a non-blank
        // query with no matches yields EmptySearch.
        return if (listResult.isEmpty() && !query.isBlank()) {
            EmptySearch(query)
        } else {
            ListContent(listResult)
        }
    }

    private fun matchesQuery(
        item: AbstractHistoryItem,
        query: String,
    ): Boolean = matchesSearchQuery(item, query)

    private fun toItemState(
        item: AbstractHistoryItem,
        shouldDisplayDuration: Boolean,
    ): SongIdQuery = item.toSongIdQuery(shouldDisplayDuration)

    private fun applySelection(
        state: SongIdQuery,
        selected: Boolean?,
    ) {
        state.select(selected)
    }
}
