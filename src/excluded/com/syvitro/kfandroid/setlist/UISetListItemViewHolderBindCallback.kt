package com.syvitro.kfandroid.setlist

import callbacks.SetListItemCallbacks
import com.syvitro.kfandroid.data.model.setlist.SetlistItem

/**
 * Passes the bound item to the item callback, if one is set
 */
internal class UISetListItemViewHolderBindCallback(
    private val callbacks: SetListItemCallbacks,
    private val item: SetlistItem
) : () -> Unit {
    /**
     * Does nothing when no item click callback is set.
     */
    override fun invoke() {
        callbacks.onItemClick?.invoke(item)
    }
}
