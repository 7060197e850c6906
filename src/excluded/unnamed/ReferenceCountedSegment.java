/*
 * Base for a linked segment whose removal is driven by one packed int that counts pointers in the
 * upper bits and cleaned slots in the lower bits. A segment counts as removed once that value
 * equals getSegmentSize, meaning no pointers remain and every slot is cleaned, and it also has a
 * next segment. onSlotCleaned and tryDecrementPointers test or act on that state, and
 * tryIncrementPointers refuses to add a pointer to a removed segment. The field is read and
 * compare-and-swapped through Unsafe at a cached offset and updated through an
 * AtomicIntegerFieldUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ReferenceCountedSegment extends LinkedNode2 implements Removable {
    public final long id;
    // The upper 16 bits count pointers to this segment, the lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public ReferenceCountedSegment(long indexInChannel, ReferenceCountedSegment referenceCount, int initialWaiters) {
        super(referenceCount);
        this.id = indexInChannel;
        // The initial pointer count is shifted into the upper bits. For example, 1 gives 65536
        // with zero cleaned slots.
        this.cleanedAndPointers$volatile = initialWaiters << 16;
    }

    /**
     * Offset of the packed field, looked up once so Unsafe can read and swap it directly.
     */
    public static final long cleanedAndPointersOffset;
    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.unsafe.objectFieldOffset(ReferenceCountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked by casting to an inferred type parameter, which lets the
     * static initializer propagate checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }

    @Override
    public final boolean isRemoved() {
        return (UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == getSegmentSize()) && (getNext() != null);
    }

    public final boolean tryDecrementPointers() {
        // 65536 is one pointer in the upper bits. Returns true when this drop leaves the segment
        // fully cleaned, pointer-free and not last. For example, with size 16, 65552 becomes 16
        // and returns true if a next segment exists.
        return (cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize()) && (getNext() != null);
    }

    public final void onSlotCleaned() {
        // When the last slot is cleaned while no pointers remain, the segment calls remove on
        // itself, whether or not a next segment exists.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    /**
     * Retries the compare-and-swap whenever another thread changes the value between the read and
     * the swap. It returns false only when it finds the segment already removed.
     */
    public final boolean tryIncrementPointers() {
        int state;
        do {
            state = UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            if (state == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!UnsafeAccess.unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, state, state + 65536));
        return true;
    }

    public abstract int getSegmentSize();
    public abstract void cleanSlot(int i, ComposeModifier coroutineContext);
    /**
     * Updates the same field that Unsafe accesses, and is used for the atomic add and increment.
     */
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ReferenceCountedSegment.class, "cleanedAndPointers$volatile");
}
