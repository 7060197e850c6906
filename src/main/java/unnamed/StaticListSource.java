/*
 * Entry source over a fixed list, which it passes to the superclass with code 0 and returns as is
 * from getItems.
 */
package unnamed;

import java.util.List;

public final class StaticListSource extends EntrySource {
    public final List items;

    public StaticListSource(List list) {
        super(0, list);
        // getClass throws NullPointerException for a null list.
        list.getClass();
        this.items = list;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
