/*
 * Pairs a boxed Integer index, which may be null, with a list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedItems {
    public final Integer index;
    public final ArrayList items;

    public IndexedItems(Integer num, ArrayList arrayList) {
        this.index = num;
        this.items = arrayList;
    }
}
