package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem

internal fun SetlistDetailViewModel.combineSetlistItems(
    content: List<AbstractSetlistItem>,
    restricted: Boolean
): List<AbstractSetlistItem> {
    return if (!restricted) {
        content
    } else {
        // A restricted list keeps none of its items; the unrestricted branch returns the content
        // unchanged.
        content.take(0)
    }
}
