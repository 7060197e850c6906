/*
 * Walks a linked chain of segments to the first live segment whose id is at least a target
 * position. When the chain ends, it links in new segments made by a factory. If the chain is
 * closed, it returns CLOSED_MARKER instead. The next links are read and swapped atomically through
 * Unsafe at NEXT_OFFSET, so several threads can extend the chain at once.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;

public abstract class SegmentList {
    public static final Symbol CLOSED_MARKER = new Symbol("CLOSED", 8);

    public static final Object findSegment(Segment segment, long targetPos, Function2 newSegmentFactory) {
        Segment current = segment;
        Unsafe unsafe = UnsafeAccess.UNSAFE;

        while (true) {
            // A removed segment is passed over even when its id is high enough.
            if (current.id >= targetPos && !current.isRemoved()) {
                return current;
            }

            Object nextObj = unsafe.getObjectVolatile(current, Node2.NEXT_OFFSET);
            if (nextObj == CLOSED_MARKER) {
                return CLOSED_MARKER;
            }

            Segment next = (Segment) nextObj;
            if (next == null) {
                // The new segment's id follows the current one, so from id 3 the factory gets (4,
                // current).
                next = (Segment) newSegmentFactory.invoke(current.id + 1, current);
                while (true) {
                    // The swap succeeds only while there is still no successor. If current was
                    // marked removed in the meantime, remove() is called again now that it has a
                    // next segment.
                    if (unsafe.compareAndSwapObject(current, Node2.NEXT_OFFSET, null, next)) {
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = next;
                        break;
                    }

                    // Another thread linked a successor first; look at the current segment again.
                    if (unsafe.getObjectVolatile(current, Node2.NEXT_OFFSET) != null) {
                        break;
                    }
                }
            } else {
                current = next;
            }
        }
    }
}
