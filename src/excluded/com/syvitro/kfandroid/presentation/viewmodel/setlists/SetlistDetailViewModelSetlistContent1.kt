package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem

internal fun SetlistDetailViewModel.combineSetlistItems(
    content: List<AbstractSetlistItem>,
    restricted: Boolean
): List<AbstractSetlistItem> {
    return if (!restricted) {
        content
    } else {
        // `g1` with `0` stands as written; the unrestricted branch returns the content unchanged.
        kotlin.collections.a.g1(content, 0)
    }
}
