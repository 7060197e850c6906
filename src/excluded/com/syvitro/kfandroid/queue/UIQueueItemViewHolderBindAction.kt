/*
 * A function object that, when invoked, passes its stored item to the holder's binder if a binder
 * is set.
 */
package com.syvitro.kfandroid.queue

import eh.UIQueueItemViewHolder
import hg.UIQueueItem

internal class UIQueueItemViewHolderBindAction(
    private val holder: UIQueueItemViewHolder,
    private val item: UIQueueItem
) : () -> Unit {
    override fun invoke() {
        holder.binder?.invoke(item)
    }
}
