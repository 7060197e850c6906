/*
 * Abstract base holding an immutable label; the three-argument constructor keeps only the string
 * and does not store the flags or the map.
 */
package unnamed;

import java.util.Map;

public abstract class LabeledItem {
    public final String label;

    public LabeledItem(int flags, String str, Map map) {
        this.label = str;
    }

    public String getLabel() {
        return this.label;
    }

    public LabeledItem(String str) {
        this.label = str;
    }
}
