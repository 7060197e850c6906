/*
 * Pairs an int type tag with a list. Wrapping an ArrayList gives type 0. The no-argument form
 * gives type 1 with a one-element list holding null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedList {

    public final int type;
    public final List items;

    public IndexedList(int type, List items) {
        this.type = type;
        this.items = items;
    }

    public IndexedList(ArrayList arrayList) {
        this(0, arrayList);
    }

    public IndexedList() {
        // Collections.singletonList returns an immutable list, so this list cannot be changed.
        this(1, Collections.singletonList(null));
    }

}
