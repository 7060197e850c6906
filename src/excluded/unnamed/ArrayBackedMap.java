/*
 * Implements Map on top of the inherited KeyArray storage, adding bulk key checks and removals.
 * The bulk methods call the inherited containsKey, remove, keyAt and removeAt. They report a
 * change by comparing the inherited size before and after the work. The key, entry and values
 * views are each built on first request and cached in a field, so every later call returns the
 * same object over the same storage. putAll reserves capacity once for the combined size before
 * inserting entry by entry.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Array-backed map with a few additional bulk key operations.
 */
public final class ArrayBackedMap extends KeyArray implements Map {

    /**
     * The three cached views stay null until their getter first runs; after that they are reused.
     */
    public KeySet keySetView;
    public EntrySetView entrySetView;
    public ValuesView valuesView;

    /**
     * Stops at the first key that containsKey rejects and returns false; an empty collection
     * returns true.
     */
    public boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each listed key through the inherited remove. The result is true only if size
     * dropped, so absent or repeated keys add nothing: removing [a, a] from {a} shrinks size once
     * and returns true.
     */
    public boolean removeAllKeys(Collection collection) {
        int i = this.size;
        for (Object key : collection) {
            super.remove(key);
        }
        return i != this.size;
    }

    /**
     * Visits indexes from last to first, so removeAt at i2 only shifts entries already visited.
     * With size 3 the visits are 2, 1, 0. An empty map skips the loop and returns false.
     */
    public boolean retainAllKeys(Collection collection) {
        int i = this.size;
        int i2 = i - 1;
        if (i2 >= 0) {
            while (true) {
                // The next index is taken before any removal; the loop ends right after index 0 is
                // checked.
                int i3 = i2 - 1;
                if (!collection.contains(this.keyAt(i2))) {
                    this.removeAt(i2);
                }
                if (i3 < 0) {
                    break;
                }
                i2 = i3;
            }
        }
        return i != this.size;
    }

    @Override
    public Set entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this, 0);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override
    public void putAll(Map elements) {
        int i = this.size;
        // Reserves space for the sum of both sizes, even though duplicate keys can leave the final
        // size smaller.
        ensureCapacity(elements.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) elements.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set keySet() {
        KeySet keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new KeySet(this);

            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new ValuesView(this);

            this.valuesView = valuesView;
        }
        return valuesView;
    }

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    public ArrayBackedMap(KeyArray map) {
        super(map);
    }
}
