/*
 * A leanback Row that carries one Item; a null item throws NullPointerException during
 * construction.
 */
package unnamed;

import androidx.leanback.widget.Row;

public final class ItemRow extends Row {
    public final Item item;

    public ItemRow(Item item) {
        super();
        item.getClass();
        this.item = item;
    }
}
