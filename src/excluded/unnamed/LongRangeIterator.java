/*
 * Iterates a long progression from start to end by step, counting end as the last value returned.
 */
package unnamed;

public final class LongRangeIterator extends LongIterator {
    public final long step;
    public final long end;
    public boolean inRange;
    public long nextValue;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean nonEmpty = true;
        // Empty when a positive step has start above end or a non-positive step has start below
        // end.
        if (step <= 0 ? start < end : start > end) {
            nonEmpty = false;
        }
        this.inRange = nonEmpty;
        // An empty iterator parks nextValue on end so nextLong takes the exhausted branch.
        this.nextValue = nonEmpty ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.inRange;
    }

    @Override
    public final long nextLong() {
        long current = this.nextValue;
        // Trace start 0, end 6, step 3: returns 0 and 3 while advancing, then returns 6 and clears
        // inRange.
        if (current != this.end) {
            this.nextValue = this.step + current;
            return current;
        }
        if (!this.inRange) {
            ThrowHelper.throwNoSuchElement();
            return 0L;
        }
        this.inRange = false;
        return current;
    }
}
