/*
 * Wraps an insertion-ordered map keyed by km3, which starts either empty or built from source.a.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamMap {
    public final LinkedHashMap map;

    public ParamMap() {
        this.map = new LinkedHashMap();
    }

    public ParamMap(fi1 source) {
        this.map = kotlin.collections.b.o0(source.a);
    }

    public final void set(km3 key, Object obj) {
        LinkedHashMap linkedHashMap = this.map;
        // A null value removes the key, so set never stores null.
        if (obj != null) {
            linkedHashMap.put(key, obj);
        } else {
            linkedHashMap.remove(key);
        }
    }
}
