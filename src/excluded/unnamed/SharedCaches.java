/*
 * Global shared state: one concurrent map and a fixed array of cache slots.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCaches {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    /**
     * Four slots, each null until something assigns it.
     */
    public static final CacheSlot[] slots = new CacheSlot[4];
}
