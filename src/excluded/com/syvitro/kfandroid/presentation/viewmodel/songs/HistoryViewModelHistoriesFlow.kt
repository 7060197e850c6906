/*
 * Builds the history list state. Items matching the query become SongIdQuery entries with the
 * given selection and the !ascending flag. These are grouped by calendar day in the device's
 * default time zone and flattened into rows of header, entries and an optional see-more item. When
 * no rows result, the query decides between an empty-search state and an empty-history state.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import unnamed.DisplayDataList
import unnamed.EmptyHistoryState
import unnamed.HistoryDateHeader
import unnamed.HistoryEmptySearch
import unnamed.HistoryListContent
import unnamed.HistoryListItem
import unnamed.HistoryListItemState
import unnamed.HistorySeeMoreItem
import unnamed.matchesSearchQuery
import unnamed.select
import unnamed.toSongIdQuery

internal class HistoryViewModelHistoriesFlow(
    private val items: List<AbstractHistoryItem>,
    private val selected: Boolean?,
    private val ascending: Boolean,
    private val query: String,
    private val canAddHeader: Boolean,
) {
    fun compute(): HistoryListItemState {
        // Items are grouped by day; each day starts with a header and shows at most 10 items,
        // followed by a "see more" entry when the day has more.
        val listResult =
            items
                .asSequence()
                .filter { matchesSearchQuery(it, query) }
                .map { it.toSongIdQuery(!ascending).also { state -> state.select(selected) } }
                .groupBy {
                    // Day keys come from the date's epoch milliseconds in ZoneId.systemDefault().
                    // So 23:30 and 00:30 local time fall into different groups. groupBy keeps the
                    // order in which days and entries first appear.
                    Instant
                        .ofEpochMilli(it.date.time)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                }.map { entry ->
                    val outputDate =
                        Date.from(
                            entry.key
                                .atStartOfDay(
                                    ZoneId.systemDefault(),
                                ).toInstant(),
                        )
                    // The header and the see-more item both carry that day's local midnight,
                    // turned back into a Date.
                    mutableListOf<HistoryListItem>(HistoryDateHeader(outputDate)).also { result ->
                        result.addAll(entry.value.take(10))
                        // A day with 14 entries gives the header, 10 entries and
                        // HistorySeeMoreItem(date, 14), which holds the full count. A day with
                        // exactly 10 gets no see-more row.
                        if (entry.value.size > 10) result.add(HistorySeeMoreItem(outputDate, entry.value.size))
                    }
                }.flatten()

        return when {
            // Every group adds a header, so the list is empty only when no item matched the query.
            listResult.isEmpty() && !query.isBlank() -> HistoryEmptySearch(query)
            // A blank query with no items falls through to EmptyHistoryState, which receives
            // canAddHeader unchanged.
            listResult.isEmpty() -> DisplayDataList(EmptyHistoryState(canAddHeader))
            else -> HistoryListContent(listResult)
        }
    }
}
