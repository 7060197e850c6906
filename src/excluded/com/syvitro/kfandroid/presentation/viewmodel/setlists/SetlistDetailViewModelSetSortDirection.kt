/*
 * Stores a new sort direction for this view model's setlist through the setlist manager.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.SortDirectionEnum

internal suspend fun SetlistDetailViewModel.applySortDirection(sortDirection: SortDirectionEnum) {
    setlistManager.setSortDirection(setlistId, sortDirection)
}
