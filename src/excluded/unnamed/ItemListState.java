/*
 * List-backed state that hands its items to the base class with a 0 argument and returns the same
 * list from getItems.
 */
package unnamed;

import java.util.List;

public final class ItemListState extends ListStateBase {
    public final List items;

    public ItemListState(List items) {
        super(0, items);
        this.items = items;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
