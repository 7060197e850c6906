/*
 * Map entry that sorts by key. setValue calls owner.checkMutable before replacing the value and
 * returns the previous one. equals and hashCode follow the Map.Entry rules: an entry matches any
 * Map.Entry with an equal key and value, and null is allowed for either.
 */
package unnamed;

import java.util.Map;

public final class SmallSortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final MapOwner owner;
    public Object value;

    /**
     * Compares keys only. A null key throws NullPointerException, and an argument that is not a
     * SmallSortedMapEntry throws ClassCastException.
     */
    public final int compareTo(Object obj) {
        SmallSortedMapEntry other = (SmallSortedMapEntry) obj;
        return this.key.compareTo(other.key);
    }

    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Comparable comparable = this.key;
                Object otherKey = entry.getKey();
                if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
                    Object obj2 = this.value;
                    Object otherValue = entry.getValue();
                    if (obj2 == null ? otherValue == null : obj2.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int comparableHash = comparable != null ? comparable.hashCode() : 0;
        Object obj = this.value;
        // Key hash XOR value hash, with null counted as 0, which is the value Map.Entry requires
        // so these entries hash like those of any other map.
        return comparableHash ^ (obj != null ? obj.hashCode() : 0);
    }

    public final Object setValue(Object newValue) {
        this.owner.checkMutable();
        Object obj = this.value;
        this.value = newValue;
        return obj;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }

    public SmallSortedMapEntry(MapOwner mapOwner, Comparable comparable, Object obj) {
        this.owner = mapOwner;
        this.key = comparable;
        this.value = obj;
    }
}
