package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem
import com.syvitro.kfandroid.data.model.history.OverflowItem
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Groups a list of history events by date. Each group keeps at most 10 items; a larger group
 * also receives a "view more" item holding its full size.
 */
fun groupSongHistory(
    historyList: List<AbstractHistoryItem>,
    isSessionHistory: Boolean,
): List<Pair<LocalDate, List<Any>>> {
    // Session history passes false to toGroupedItem, and other history passes true.
    val groupedEvents = historyList.map { FragmentUtils.toGroupedItem(it, !isSessionHistory) }
        .groupBy {
            // Days come from the device's default time zone, so a change of zone can move items
            // between groups.
            val instant = Instant.ofEpochMilli(it.date.time)
            val zoneId = ZoneId.systemDefault()
            instant.atZone(zoneId).toLocalDate()
        }.mapValues { dayGroup ->
            buildList {
                with(dayGroup) {
                    addAll(
                        value.take(10)
                    )
                    // For example, 14 items on one day give 10 items plus an OverflowItem with
                    // size 14, dated at the start of that day.
                    if (value.size > 10) add(
                        OverflowItem(
                            Date.from(key.atStartOfDay(ZoneId.systemDefault()).toInstant()), value.size
                        )
                    )
                }
            }
        }

    // Days are sorted oldest first.
    return groupedEvents.entries.map { entry ->
        entry.toPair()
    }.sortedBy { it.first }
}
