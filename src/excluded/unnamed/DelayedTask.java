/*
 * A task with a time stamp that sits in a TimestampedEntry heap, ordered by time. scheduleTo
 * inserts it while holding the task's lock and then the heap's lock. It returns 0 on insert, 1
 * when the schedule state is closed and 2 once the task is disposed. dispose takes the same two
 * locks in the same order, removes the task at its stored index and sets the disposed sentinel,
 * after which setHeap fails.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, ExceptionTask {
    /**
     * Holds the heap the task was handed to, or UMutex.disposedTask once disposed; volatile so the
     * unlocked read in setHeap sees a dispose.
     */
    private volatile Object _heap;

    /**
     * Position in the heap's array; -1 until placed.
     */
    public int index;
    public long time;

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        // The sign of the difference decides the order, so time 5 against 3 gives 2 and returns 1.
        long diff = this.time - delayedTask.time;
        if (diff > 0) {
            return 1;
        }
        return diff < 0 ? -1 : 0;
    }

    @Override
    public final synchronized void dispose() {
        Symbol symbol;
        Object obj = this._heap;
        symbol = UMutex.disposedTask;
        if (obj != symbol) {
            BinaryHeap binaryHeap = obj instanceof TimestampedEntry ? (TimestampedEntry) obj : null;
            if (binaryHeap != null) {
                synchronized (binaryHeap) {
                    // Re-reads the field under the heap lock before removing at the index.
                    Object current = this._heap;
                    BinaryHeap currentHeap = current instanceof BinaryHeap ? (BinaryHeap) current : null;
                    if (currentHeap != null) {
                        binaryHeap.removeAt(this.index);
                    }
                }
            }
            this._heap = symbol;
        }
    }

    public final int scheduleTo(long now, TimestampedEntry timestampedEntry, ScheduleState scheduleState) {
        synchronized (this) {
            if (this._heap == UMutex.disposedTask) {
                return 2;
            }
            synchronized (timestampedEntry) {
                DelayedTask[] delayedTasks = timestampedEntry.items;
                DelayedTask first = delayedTasks != null ? delayedTasks[0] : null;
                int marker = ScheduleState.initMarker;
                if ((UnsafeAccess.unsafe.getIntVolatile(scheduleState, ScheduleState.closedFlagOffset) == 1 ? 1 : 0) != 0) {
                    return 1;
                }
                if (first == null) {
                    timestampedEntry.timeNow = now;
                } else {
                    long firstTime = first.time;
                    // The clock candidate is the earlier of now and the head's time, and timeNow
                    // is only raised here: timeNow 100, head 90 and now 120 leave timeNow at 100.
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - timestampedEntry.timeNow > 0) {
                        timestampedEntry.timeNow = now;
                    }
                }
                long ownTime = this.time;
                long timeNow = timestampedEntry.timeNow;
                // A task due before the heap's clock is moved up to it: time 50 with timeNow 100
                // becomes 100.
                if (ownTime - timeNow < 0) {
                    this.time = timeNow;
                }
                timestampedEntry.addImpl(this);
                return 0;
            }
        }
    }

    public final void setHeap(TimestampedEntry timestampedEntry) {
        if (this._heap != UMutex.disposedTask) {
            this._heap = timestampedEntry;
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    public String toString() {
        return "Delayed[nanos=" + this.time + ']';
    }

    public DelayedTask(long time) {
        this.time = time;
        this.index = -1;
    }
}
