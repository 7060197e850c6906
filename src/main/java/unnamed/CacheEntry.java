/*
 * Holds a weak reference, a map and a long timestamp, all in final fields set once by the
 * constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    public final Map cache;
    public final WeakReference ref;
    public final long timestamp;

    public CacheEntry(WeakReference ref, Map cache, long j) {
        this.ref = ref;
        this.cache = cache;
        this.timestamp = j;
    }
}
