/*
 * Class initialization calls Collections.newSetFromMap over a new WeakHashMap, which yields a set
 * whose elements drop out once nothing else strongly refers to them.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
