/*
 * Holds two shared static values: a LocalProvider and a default CacheEntry.
 */
package unnamed;

public abstract class Caches {
    public static final LocalProvider LOCAL_PROVIDER = new LocalProvider(new ActionDispatcher4(19));
    public static final CacheEntry DEFAULT_ENTRY = new CacheEntry();
}
