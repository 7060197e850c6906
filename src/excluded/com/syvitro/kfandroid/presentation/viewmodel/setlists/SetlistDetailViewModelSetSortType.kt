/*
 * Stores a new sort type for this view model's setlist through the setlist manager.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.SortTypeEnum

internal suspend fun SetlistDetailViewModel.applySortType(sortType: SortTypeEnum) {
    setlistManager.setSortType(setlistId, sortType)
}
