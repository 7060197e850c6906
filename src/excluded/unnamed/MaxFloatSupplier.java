/*
 * Each call to invoke returns, boxed as a Float, the largest value among the source's entries.
 * Variant 0 compares each entry's content.primaryValue(). Any other variant compares
 * content.secondary as a float. An empty entry list yields 0.0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MaxFloatSupplier implements tt1 {
    public final int variant;
    public final EntryContainer source;

    public MaxFloatSupplier(EntryContainer source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (this.variant) {
            case 0: {
                // Treats entries as an ArrayList of ContainerEntry; any other type fails the
                // casts.
                ArrayList l = (ArrayList) this.source.entries;
                Iterator it = l.iterator();
                Object max;
                if (!it.hasNext()) {
                    max = null;
                } else {
                    max = it.next();
                    f = ((ContainerEntry) max).content.primaryValue();
                    while (it.hasNext()) {
                        Object next = it.next();
                        float value = ((ContainerEntry) next).content.primaryValue();
                        // Only a strictly larger value replaces the current best, so ties keep the
                        // earlier entry. For example, values 2, 5, 5 select the second entry.
                        // Float.compare ranks NaN above every number, so a NaN value wins.
                        if (Float.compare(f, value) < 0) {
                            max = next;
                            f = value;
                        }
                    }
                }
                ContainerEntry entry = (ContainerEntry) max;
                return Float.valueOf(entry != null ? entry.content.primaryValue() : 0.0f);
            }
            // Any variant other than 0 lands here and runs the same scan over secondary values.
            default: {
                ArrayList l2 = (ArrayList) this.source.entries;
                Iterator it2 = l2.iterator();
                Object max2;
                if (!it2.hasNext()) {
                    max2 = null;
                } else {
                    max2 = it2.next();
                    f = ((ContainerEntry) max2).content.secondary.floatValue();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        float c = ((ContainerEntry) next2).content.secondary.floatValue();
                        if (Float.compare(f, c) < 0) {
                            max2 = next2;
                            f = c;
                        }
                    }
                }
                ContainerEntry entry2 = (ContainerEntry) max2;
                return Float.valueOf(entry2 != null ? entry2.content.secondary.floatValue() : 0.0f);
            }
        }
    }
}
