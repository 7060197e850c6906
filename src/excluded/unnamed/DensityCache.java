/*
 * Exposes a layout node's density and font scale, and records alignment values into that node's
 * alignment map, which is created on first use.
 */
package unnamed;

import java.util.Arrays;

public final class DensityCache implements Density {
    public final androidx.compose.ui.node.j layoutNode;
    public boolean dirty;
    public long minimumSize;
    public long maximumSize;

    public DensityCache(androidx.compose.ui.node.j layoutNode) {
        this.layoutNode = layoutNode;
        this.maximumSize = 9223372034707292159L;
        this.minimumSize = 0L;
    }

    @Override // unnamed.Density
    public final float getFontScale() {
        return this.layoutNode.Z();
    }

    @Override // unnamed.Density
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    /**
     * Keeps keys, values and states as parallel arrays indexed together, so every append or growth
     * step must touch all three.
     */
    public final void putValue(AlignmentKey aligned, float value) {
        androidx.compose.ui.node.j node = this.layoutNode;
        AlignmentValueMap valueMap = node.t;
        if (valueMap == null) {
            valueMap = new AlignmentValueMap();
            node.t = valueMap;
        }
        int index = CollectionUtils.indexOf(valueMap.keys, aligned);
        if (index < 0) {
            int size = valueMap.size;
            AlignmentKey[] keys = valueMap.keys;
            // Growth doubles the capacity; for example, a full map of 4 entries grows to 8, and
            // the new key lands at index 4.
            if (size == keys.length) {
                // grow the parallel arrays together
                int newCapacity = size * 2;
                valueMap.keys = Arrays.copyOf(keys, newCapacity);
                valueMap.values = Arrays.copyOf(valueMap.values, newCapacity);
                valueMap.states = Arrays.copyOf(valueMap.states, newCapacity);
            }
            valueMap.keys[size] = aligned;
            // A newly appended key is marked with state 3.
            valueMap.states[size] = 3;
            valueMap.values[size] = value;
            valueMap.size++;
            return;
        }
        float[] values = valueMap.values;
        // A changed value marks its slot with state 1. An unchanged value whose state is 2 is
        // reset to 0, and any other state is left alone.
        if (values[index] != value) {
            values[index] = value;
            valueMap.states[index] = 1;
        } else if (valueMap.states[index] == 2) {
            valueMap.states[index] = 0;
        }
    }
}
