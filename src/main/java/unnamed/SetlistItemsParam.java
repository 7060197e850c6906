/*
 * Holds a non-null list of items and prints them joined by commas, with no prefix, no suffix and
 * no length limit.
 */
package unnamed;

import java.util.List;

public final class SetlistItemsParam {
    public final List items;

    public SetlistItemsParam(List items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public final String toString() {
        return kotlin.collections.CollectionsKt.joinToString(this.items, ",", "", "", -1, "...", null);
    }
}
