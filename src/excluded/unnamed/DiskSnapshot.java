/*
 * On close, takes cache.o's lock, lowers the entry's editCount by one and, when that reaches zero
 * on a dirty entry, passes the entry to cache.W.
 */
package unnamed;

public final class DiskSnapshot implements AutoCloseable {
	public boolean closed;
	public final coil3.disk.a diskCache;
	public final DiskCacheEntry entry;

	public DiskSnapshot(coil3.disk.a diskCache, DiskCacheEntry entry) {
		this.diskCache = diskCache;
		this.entry = entry;
	}

	@Override
	public final void close() {
		// A second close returns here, so editCount drops only once per snapshot.
		if (this.closed) {
			return;
		}
		this.closed = true;
		coil3.disk.a cache = this.diskCache;
		synchronized (cache.o) {
			DiskCacheEntry entry = this.entry;
			boolean removeEntry = true;
			int remaining = entry.editCount - 1;
			entry.editCount = remaining;
			if (remaining != 0 || !entry.dirty) {
				removeEntry = false;
			}
			if (removeEntry) {
				cache.W(entry);
			}
		}
	}
}
