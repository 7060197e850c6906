/*
 * Filters and sorts a combined list for display: the search text is lowercased and stripped of
 * accent marks, items whose text contains it are kept, and the rest is sorted by the given type
 * and direction. Values are read by array position: items, search text, sort type, sort direction.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.presentation.model.UIListItem
import kotlinx.coroutines.flow.FlowCollector
import java.text.Normalizer
import java.util.Locale
import unnamed.containsIgnoringAccents
import unnamed.sort

private class SortableItemsCombiner {
    suspend operator fun invoke(collector: FlowCollector<List<UIListItem>>, flows: Array<Any?>) {
        val allItems = (flows[0] as List<*>).filterIsInstance<UIListItem>()
        // normalize text input
        val searchText =
            Normalizer.normalize((flows[1] as String).lowercase(Locale.ROOT), Normalizer.Form.NFD)
                .replace("\\p{Mn}+".toRegex(), "")
        val sortType = (flows[2] as SortTypeEnum)
        val sortDirection = (flows[3] as SortDirectionEnum)
        collector.emit(allItems.filter {
            // Normalizing turns "Café" into "cafe"; an empty search keeps every item, and matching
            // uses each item's toString().
            if (searchText.isNotEmpty()) {
                it.toString().containsIgnoringAccents(searchText)
            } else true
        }.sort(sortType, sortDirection))
    }
}
