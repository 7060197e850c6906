/*
 * Zero-argument action that gives the bound queue item to the callbacks' listener, or does nothing
 * when the listener is null.
 */
package com.syvitro.kfandroid.queue

import callbacks.QueueCallbacks
import model.KaraokeQueueItem

internal class UIQueueKaraokeItemBindAction(
   private val callbacks: QueueCallbacks,
   private val item: KaraokeQueueItem,
) : Function0<kotlin.Unit> {
   override fun invoke() {
      callbacks.listener?.invoke(item)
   }
}
