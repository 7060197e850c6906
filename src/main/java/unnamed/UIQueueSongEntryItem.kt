/*
 * Wraps a queue song item together with its UI song model and exposes the wrapped item through
 * getQueueItem. Equality compares both fields, while hashCode and toString also include a constant
 * false for the current-loaded flag, which never varies between instances.
 */
package unnamed

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.presentation.model.UISong

class UIQueueSongEntryItem(private val queueEntryItem: QueueSongItem, val karaoke: UISong) : QueueEntryItem() {
    override fun getQueueItem(): AbstractQueueItem = queueEntryItem

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UIQueueSongEntryItem) {
            return false
        }
        return queueEntryItem == other.queueEntryItem && karaoke == other.karaoke
    }

    override fun hashCode(): Int {
        var result = queueEntryItem.hashCode()
        result = 31 * result + karaoke.hashCode()
        // isCurrentLoadedEntry is always false
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "UIQueueSongEntryItem(queueEntryItem=$queueEntryItem, karaoke=$karaoke, isCurrentLoadedEntry=false)"
    }
}
