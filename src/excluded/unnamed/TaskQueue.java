/*
 * A lock-free task queue that keeps its contents in a TaskState reached through one volatile field
 * and replaced by Unsafe compare-and-swap. addLast, removeFirst and close act on the current
 * state. When that state refuses an operation, they install its copy and retry against whatever
 * state is then current.
 */
package unnamed;

public class TaskQueue {
    public static final long stateOffset;
    private volatile Object _cur$volatile = new TaskState(8, false);

    static {
        try {
            // The offset is looked up by the field's name, so renaming _cur$volatile breaks class
            // loading. Any failure here is rethrown unchecked.
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            TaskState taskState = (TaskState) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
            // A result of 0 returns true and 2 returns false. A result of 1 installs the state's
            // copy and loops; any other value loops without swapping.
            int iAdd = taskState.add(runnable);
            if (iAdd == 0) {
                return true;
            }
            if (iAdd != 1) {
                if (iAdd == 2) {
                    return false;
                }
            } else {
                TaskState taskStateCopy = taskState.copy();
                // Retries the swap until it succeeds or another thread has already replaced this
                // state. Either way, the outer loop then rereads the current state.
                while (!UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, taskState, taskStateCopy) && UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset) == taskState) {
                }
            }
        }
    }

    public final void close() {
        while (true) {
            TaskState taskState = (TaskState) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
            // Close marks the state it reads closed, moving on to its copy when that state refuses.
            if (taskState.close()) {
                return;
            }
            TaskState taskStateCopy = taskState.copy();
            while (!UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, taskState, taskStateCopy) && UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset) == taskState) {
            }
        }
    }

    public final int size() {
        TaskState taskState = (TaskState) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
        taskState.getClass();
        long longVolatile = UnsafeAccess.unsafe.getLongVolatile(taskState, TaskState.countOffset);
        // Reads both packed fields in one volatile long. The part under the large mask, shifted
        // right by 30, minus the part under 1073741823 is masked again, so a wrapped difference
        // stays in range.
        return 1073741823 & ((int) ((longVolatile & 1152921503533105152L) >> 30)) - (((int) longVolatile) & 1073741823);
    }

    public final Object removeFirst() {
        while (true) {
            TaskState taskState = (TaskState) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
            Object first = taskState.removeFirst();
            // Any result other than the EMPTY sentinel is returned. On EMPTY, the state is
            // replaced with its copy and the read repeats.
            if (first != TaskState.EMPTY) {
                return first;
            }
            TaskState taskStateCopy = taskState.copy();
            while (!UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, taskState, taskStateCopy) && UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset) == taskState) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
