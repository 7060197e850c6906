/*
 * Binary search that returns the index of the first of the first l.length entries of m that is at
 * least pos + 1. The entries must be sorted ascending.
 */
package unnamed;

import okio.SegmentedByteString;

public abstract class SegmentLookup {

    public static final int findSegment(SegmentedByteString $this$segment, int pos) {
        int[] directory = $this$segment.m;
        int key = pos + 1;
        int high = $this$segment.l.length - 1;
        int low = 0;
        int index;
        // binary search over the first segment-count entries of the directory
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            index = low + high >>> 1;
            int value = directory[index];
            if (value < key) {
                low = index + 1;
                continue;
            }
            if (value <= key) {
                break;
            }
            high = index - 1;
        }
        // A miss leaves index as -(insertion point) - 1, and ~ turns it back into the insertion
        // point. With entries 3, 7, 10: pos 2 finds 3 at index 0, while pos 3 misses key 4 and
        // returns 1.
        return index >= 0 ? index : ~index;
    }
}
