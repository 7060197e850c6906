/*
 * Walks a MapOwner's entries in two phases. It reads the array entries by index from 0 up to
 * entryCount, then iterates overflowMap's entry set. The overflow iterator is created on first use
 * and reused afterwards. remove is allowed once per next and deletes from whichever phase produced
 * the last entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public final MapOwner map;
    public int index;

    public MapEntryIterator2(MapOwner mapOwner) {
        this.map = mapOwner;
        // -1 means nothing has been returned yet, because next increments before reading.
        this.index = -1;
    }

    public final Iterator getEntryIterator() {
        Iterator it = this.entryIterator;
        if (it != null) {
            return it;
        }
        Iterator it2 = this.map.overflowMap.entrySet().iterator();
        this.entryIterator = it2;
        return it2;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < this.map.entryCount) {
            return true;
        }
        return !this.map.overflowMap.isEmpty() && getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        // An index at or beyond entryCount means the entry comes from the overflow iterator. The
        // index keeps growing but is then used only for comparison.
        return i < this.map.entryCount ? (SmallSortedMapEntry) this.map.entries[i] : (Map.Entry) getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            CoroutineErrors.fail("remove() was called before next()");
            return;
        }
        this.canRemove = false;
        int i = MapOwner.defaultCapacity;
        MapOwner mapOwner = this.map;
        mapOwner.checkIsMutable();
        int i2 = this.index;
        if (i2 >= mapOwner.entryCount) {
            getEntryIterator().remove();
        } else {
            // The index steps back so that the next call reads slot i2 again after removeEntryAt.
            this.index = i2 - 1;
            mapOwner.removeEntryAt(i2);
        }
    }
}
