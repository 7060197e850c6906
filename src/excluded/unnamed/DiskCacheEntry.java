/*
 * Per-key state for a disk cache that stores two value files per entry: clean files named key.0
 * and key.1 and dirty files with a .tmp suffix, resolved through the owning cache. snapshot hands
 * out a read handle only while the entry is readable, has no current editor and is not a zombie,
 * and only if every clean file still exists. Each snapshot handed out increments
 * lockingSnapshotCount.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean zombie;
    public CacheEditor currentEditor;
    public int lockingSnapshotCount;
    public final coil3.disk.a cache;

    public DiskCacheEntry(coil3.disk.a diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        // Both lengths and both file lists hold one slot per value index, fixed at 2.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < 2; i2++) {
            // For key "abc" the loop builds "abc.0", then "abc.0.tmp", resets to "abc." and
            // repeats for "abc.1" and "abc.1.tmp".
            sb.append(i2);
            this.cleanFiles.add(this.cache.a.e(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.a.e(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i2 = 0;
        while (true) {
            coil3.disk.a diskCache = this.cache;
            if (i2 < size) {
                FilePath file = (FilePath) arrayList.get(i2);
                // Each clean file is checked in order; the first missing one stops the scan.
                if (!diskCache.x.H(file)) {
                    try {
                        // the callee does not declare IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        // The entry is handed back to the cache via W; an IOException from that
                        // call is swallowed, so the caller only sees a null snapshot.
                        diskCache.W(this);
                    } catch (IOException unused) {
                    }
                    return null;
                }
                i2++;
            } else {
                // Incremented only after all clean files were confirmed present.
                this.lockingSnapshotCount++;
                return new CacheSnapshot(diskCache, this);
            }
        }
    }
}
