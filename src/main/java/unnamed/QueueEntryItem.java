/*
 * Abstract type whose subclasses supply an AbstractQueueItem through getQueueItem.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;

public abstract class QueueEntryItem {
    public abstract AbstractQueueItem getQueueItem();
}
