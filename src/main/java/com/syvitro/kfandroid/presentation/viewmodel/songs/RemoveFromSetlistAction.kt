/*
 * Removes a setlist item through the view model's setlist repository, passing the item's own type
 * alongside the item.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem

suspend fun removeFromSetlistAction(
    viewModel: AbstractInfoViewModel,
    item: AbstractSetlistItem,
) {
    viewModel.setlistRepository.removeItemFromSetlist(item.type, item)
}
