/*
 * Holds an id, a shared entry list and two optional value/range pairs, all null at creation. s()
 * reports whether this very instance is in the list; equals isn't overridden, so identity decides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemSelection implements bv3 {

    public final int id;
    public final List entries;
    public Float firstValue;
    public Float secondValue;
    public sz4 firstRange;
    public sz4 secondRange;

    public ItemSelection(int i, ArrayList arrayList) {
        this.id = i;
        this.entries = arrayList;
        this.firstValue = null;
        this.secondValue = null;
        this.firstRange = null;
        this.secondRange = null;
    }

    @Override
    public final boolean s() {
        return this.entries.contains(this);
    }
}
