package unnamed;

import java.util.List;

/**
 * List of items that are joined by ','
 * to generate {@link #toString()}
 */
public final class JoinedList {

    public final List items;

    /**
     * getClass throws NullPointerException here when the list is null.
     */
    public JoinedList(List items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public final String toString() {
        return kotlin.collections.CollectionsKt.joinToString(this.items, ",", "", "", -1, "...", null);
    }
}
