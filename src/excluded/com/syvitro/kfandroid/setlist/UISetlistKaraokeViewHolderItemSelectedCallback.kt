/*
 * Packs a holder and one item into a no-argument callback that passes that item to the holder's
 * onItemSelected.
 */
package com.syvitro.kfandroid.setlist

import model.SetlistKaraokeItem

import viewholder.UISetlistKaraokeViewHolder

internal class UISetlistKaraokeViewHolderItemSelectedCallback(
    private val holder: UISetlistKaraokeViewHolder,
    private val item: SetlistKaraokeItem,
) : () -> Unit {
    override fun invoke() {
        // Does nothing while onItemSelected is null.
        holder.onItemSelected?.invoke(item)
    }
}
