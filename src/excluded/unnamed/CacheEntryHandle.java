/*
 * Closing looks up the key in the owner's registry map and passes the scope it finds to the
 * registry's l method; a key with no entry makes close do nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheEntryHandle implements AutoCloseable {
    public final String key;
    public final pj2 owner;

    public CacheEntryHandle(String key, pj2 owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        yy4 registry = this.owner.c;
        wy4 scope = (wy4) ((ConcurrentHashMap) registry.g).get(this.key);
        if (scope != null) {
            registry.l(scope);
        }
    }
}
