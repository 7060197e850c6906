/*
 * Immutable pair of an int position and an ItemPayload, both set once in the constructor.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final ItemPayload item;

    public IndexedItem(int i, ItemPayload itemPayload) {
        this.index = i;
        this.item = itemPayload;
    }
}
