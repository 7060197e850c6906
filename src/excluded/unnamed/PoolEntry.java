package unnamed;

import java.util.ArrayList;

/**
 * Recycles entries that pair a value with its subscription, taking the most recently pooled entry
 * and allocating only when the pool is empty.
 */
public final class PoolEntry {
    public static final ArrayList pool = new ArrayList();
    public Object value;
    public EventSubscription handler;
    public PoolEntry next;

    public static PoolEntry obtain(EventSubscription handler, Object value) {
        ArrayList entries = pool;
        synchronized (entries) {
            int size = entries.size();
            if (size > 0) {
                // Removing from the end keeps the pool LIFO; the lock covers only the list, not
                // the allocation below.
                PoolEntry entry = (PoolEntry) entries.remove(size - 1);
                entry.value = value;
                entry.handler = handler;
                // A reused entry may still link to an old chain, so next is cleared.
                entry.next = null;
                return entry;
            }
        }
        PoolEntry entry = new PoolEntry();
        entry.value = value;
        entry.handler = handler;
        return entry;
    }
}
