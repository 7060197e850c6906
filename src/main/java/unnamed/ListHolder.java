/*
 * Wraps a list as an entry source of kind 1. A null list fails in the constructor, and getItems
 * returns the same list object.
 */
package unnamed;

import java.util.List;

public final class ListHolder extends EntrySource {
    public final List items;

    public ListHolder(List list) {
        super(1, list);
        list.getClass();
        this.items = list;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
