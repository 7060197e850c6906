package unnamed

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem

/**
 * Puts the items of a setlist into the queue, or at its head to play now.
 */
interface QueueSetlistHandler {
    suspend fun addToQueue(setlistItems: List<AbstractSetlistItem>)

    fun playNow(setlistItems: List<AbstractSetlistItem>)
}
