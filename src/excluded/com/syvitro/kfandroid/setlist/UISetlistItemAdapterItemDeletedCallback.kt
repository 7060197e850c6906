/*
 * Wraps the deletion of one setlist item as a no-argument function that calls the adapter's
 * onItemDeleted.
 */
package com.syvitro.kfandroid.setlist

import com.syvitro.kfandroid.data.model.setlist.SetlistItem

internal class UISetlistItemAdapterItemDeletedCallback(
    private val adapter: UISetlistItemAdapter,
    private val item: SetlistItem
) : () -> Unit {
    override fun invoke() = adapter.onItemDeleted(item)
}
