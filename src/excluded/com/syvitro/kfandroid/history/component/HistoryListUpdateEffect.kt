/*
 * Composable side effect that refreshes the list through the updater when the history item count
 * no longer matches the count stored in the list state holder.
 */
package com.syvitro.kfandroid.history.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.HistoryItems
import unnamed.ListStateHolder
import unnamed.SlotContent

@Composable
public fun historyListUpdate(
    historyItems: HistoryItems,
    listUpdater: SlotContent,
    listState: ListStateHolder
) {
    LaunchedEffect(historyItems.items) {
        // Refresh the list only when the number of history items changed
        if (listState.itemCount != historyItems.items.size) {
            listUpdater.update()
            // Storing the new size after updating lets later relaunches with an unchanged count
            // skip the refresh.
            listState.itemCount = historyItems.items.size
        }
    }
}
