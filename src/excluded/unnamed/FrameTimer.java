/*
 * Tracks dispatch timing for ScheduledTimer objects and caches the latest frame parameters.
 * onTimestamp marks a timer pending and dispatches at once only timers with a zero interval. For a
 * non-zero interval it instead pulls the shared deadline earlier. dispatchDue fires interval
 * timers once their interval has passed since the pending time, and otherwise returns the earliest
 * deadline. updateParams reports whether any cached parameter changed.
 */
package unnamed;

public final class FrameTimer {

    public final TimerQueue queue;

    public ScheduledTimer pendingTimer;

    public long deadline;

    public long lastPacked;

    public long lastFirst;

    public long lastSecond;

    public float[] lastTransform;

    public void onTimestamp(ScheduledTimer timer, long timestampNanos, long durationNanos, float[] transform, long nowNanos) {
        long interval = timer.interval;
        // Subtracting, rather than comparing directly, stays correct if the values wrap;
        // Long.MIN_VALUE marks a timer that has never been dispatched.
        boolean dueNow = nowNanos - timer.lastDispatch > 0L || timer.lastDispatch == Long.MIN_VALUE;
        boolean skippedOverRealDeadline = interval == 0L;
        // Pending is set on every call, even when nothing is dispatched, so dispatchDue can later
        // measure elapsed time from it.
        timer.pending = nowNanos;
        if (dueNow && skippedOverRealDeadline) {
            timer.lastDispatch = nowNanos;
            long oldPhase = timer.phase;
            long oldBaseline = timer.baseline;
            timer.dispatch(oldPhase, oldBaseline, timestampNanos, durationNanos, transform);
        }
        if (!skippedOverRealDeadline) {
            long deadlineFromSlot = this.deadline;
            // A deadline of zero or less, such as the -1 set in the constructor, is left alone.
            // Example: now 1000 and interval 16 give 1016, which replaces a deadline of 2000.
            if (deadlineFromSlot > 0) {
                long nextRefOpportunity = nowNanos + interval;
                if (nextRefOpportunity < deadlineFromSlot) {
                    // Moves the deadline up to the earlier opportunity.
                    this.deadline = nextRefOpportunity;
                }
            }
        }

    }

    public static long dispatchDue(ScheduledTimer timer, long timestampNanos, long durationNanos, float[] transform, long now, long deadline) {
        long interval = timer.interval;
        // Zero intervals are handled in onTimestamp, and a pending value of -1 marks a timer that
        // has already been dispatched; both return the deadline unchanged.
        if (interval <= 0L) return deadline;
        long pending = timer.pending;
        if (pending <= 0L) return deadline;
        // Example: with pending 100 and interval 16, a call at now 116 fires and resets pending to
        // -1, while a call at now 110 caps the deadline at 116.
        if (now - pending >= interval) {
            timer.lastDispatch = now;
            timer.pending = -1L;
            timer.dispatch(timer.phase, timer.baseline, timestampNanos, durationNanos, transform);
        } else {
            deadline = Math.min(deadline, pending + interval);
        }
        return deadline;
    }

    public FrameTimer() {
        // Reads TimerQueues first so that its static initializer has run.
        TimerQueue immediate = TimerQueues.DEFAULT;
        this.queue = new TimerQueue();
        this.deadline = -1L;
        this.lastFirst = 0L;
        this.lastSecond = 0L;
    }

    /**
     * Compares param2 with lastFirst and param1 with lastSecond, storing each changed value. The
     * transform counts as changed whenever it is non-null, without its contents being compared.
     */
    public boolean updateParams(long param1, long param2, float[] param3, int param4, int param5) {
        boolean z;
        if (!TimeValue.isEqual(param2, this.lastFirst)) {
            this.lastFirst = param2;
            z = true;
        } else {
            z = false;
        }
        if (!TimeValue.isEqual(param1, this.lastSecond)) {
            this.lastSecond = param1;
            z = true;
        }
        if (param3 != null) {
            this.lastTransform = param3;
            z = true;
        }
        // The high 32 bits come from param4, and param5 is masked so a negative value does not
        // sign-extend; for example, 1 and -1 pack to 0x1FFFFFFFF.
        long packedArgs = ((long) param4 << 32) | (param5 & 0xffffffffL);
        if (packedArgs != this.lastPacked) {
            this.lastPacked = packedArgs;
            return true;
        }
        return z;
    }
}
