/*
 * Holds tuning values and marker symbols for a semaphore. The spin-cycle limit and the segment
 * size are read through ViewUtils.systemProp from the named kotlinx.coroutines.semaphore
 * properties, and four Symbol constants mark slot states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = ViewUtils.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT", 8);
    public static final Symbol TAKEN = new Symbol("TAKEN", 8);
    public static final Symbol BROKEN = new Symbol("BROKEN", 8);
    public static final Symbol CANCELLED = new Symbol("CANCELLED", 8);
    public static final int SEGMENT_SIZE = ViewUtils.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
