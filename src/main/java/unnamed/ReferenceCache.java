/*
 * A singleton holding one static WeakHashMap, whose entries drop once their keys are no longer
 * strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ReferenceCache {
    public static final ReferenceCache INSTANCE = new ReferenceCache();
    public static final WeakHashMap cache;

    static {
        cache = new WeakHashMap<>();
    }

}
