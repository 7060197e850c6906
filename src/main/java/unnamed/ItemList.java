package unnamed;

import java.util.List;

/**
 * An {@link EntrySource} backed by a {@link List}.
 */
public final class ItemList extends EntrySource
{
    public final List items;

    /**
     * Creates an instance from a {@link List} of items.
     *
     * @param items The items.
     */
    public ItemList(List items)
    {
        // The items are passed to the superclass with 0 and kept here, with no copy made.
        super(0, items);
        this.items = items;
    }

    @Override
    public final List getItems()
    {
        return items;
    }
}
