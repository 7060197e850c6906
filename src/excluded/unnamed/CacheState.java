/*
 * Holds cache settings and entries as public mutable fields that callers read and write directly,
 * with no checks on their values. A static helper turns a string array into an immutable list of
 * normalized strings, and removeEntriesForId prunes the entries map by the id on each entry's key.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CacheState {
    public boolean recordStats;
    public boolean weakKeys;
    public boolean weakValues;
    public HashMap entries;
    public HashSet removedIds;
    public int expireAfterAccess;
    public int expireAfterWrite;
    public int refreshAfterWrite;
    public int maxSize;
    public int weight;
    public int maxWeight;
    public int initialCapacity;
    public int concurrencyLevel;
    public int maxIdle;
    public int minIdle;
    public boolean softValues;
    public boolean allowNullValues;
    public ImmutableList keys;
    public ImmutableList values;
    public int evictionBatchSize;
    public ImmutableList tags;
    public int retryCount;
    public int retryDelay;
    public int timeout;
    public ImmutableList categories;
    public CacheRemovalListener removalListener;
    public ImmutableList excludedKeys;
    public int priority;
    public boolean expireOnRead;
    public int version;
    public boolean strict;

    /**
     * Each element is normalized and placed in a backing array that starts with 4 slots and grows
     * on demand; for five strings the fifth needs capacity 5, which exceeds 4, so the array is
     * copied to the size expandedCapacity returns. An empty array gives a count of 0.
     */
    public static ImmutableList toImmutableList(String[] strArr) {
        ListCursor iterator = ImmutableList.d;
        ContentLambdas.requireNonNegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int i = 0;
        for (String str : strArr) {
            // A null element throws NullPointerException here.
            str.getClass();
            String normalizeString = MediaUtils.normalizeString(str);
            normalizeString.getClass();
            int length = objArr.length;
            int i2 = i + 1;
            int expandedCapacity = ImmutableListBuilder.expandedCapacity(length, i2);
            if (expandedCapacity > objArr.length) {
                objArr = Arrays.copyOf(objArr, expandedCapacity);
            }
            objArr[i] = normalizeString;
            i = i2;
        }
        return ImmutableList.i(i, objArr);
    }

    /**
     * Removing through the values iterator deletes from the map itself without the
     * ConcurrentModificationException that map.remove would raise mid-loop; every value must be a
     * CacheEntry or the cast fails.
     */
    public final void removeEntriesForId(int i) {
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            if (((CacheEntry) it.next()).key.id == i) {
                it.remove();
            }
        }
    }
}
