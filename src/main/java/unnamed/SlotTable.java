/*
 * Groups per-slot data for a fixed size: a time and an occupied flag for each index, two
 * ReentrantLocks and two volatile status flags. The class itself declares no methods.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable {
    public volatile boolean isReleased;
    public volatile boolean isRunning;
    public final ReentrantLock lock;
    public final long[] times;
    public final boolean[] occupied;
    public final ReentrantLock writeLock;

    public SlotTable(int size) {
        this.lock = new ReentrantLock();
        this.times = new long[size];
        this.occupied = new boolean[size];
        this.writeLock = new ReentrantLock();
    }
}
