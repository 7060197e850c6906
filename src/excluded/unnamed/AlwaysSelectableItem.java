/*
 * A selectable item that reports itself selectable in every case and passes its owner and callback
 * to the base.
 */
package unnamed;

public final class AlwaysSelectableItem extends SelectableItemBase {
    public AlwaysSelectableItem(ItemOwner itemOwner, ResultCallback manager) {
        super(itemOwner, manager);
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }
}
