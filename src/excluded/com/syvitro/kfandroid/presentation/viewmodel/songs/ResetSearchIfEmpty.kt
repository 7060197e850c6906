/*
 * Clears the view model's search query whenever the given item list is empty.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

suspend fun resetSearchIfEmpty(
    viewModel: AbstractListItemViewModel,
    items: List<Any?>,
) {
    if (items.isNullOrEmpty()) {
        viewModel.searchQuery.value = ""
    }
}
