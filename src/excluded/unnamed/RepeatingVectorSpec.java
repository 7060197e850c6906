/*
 * Repeats a duration-based vector spec for a fixed number of iterations, restarting or reversing
 * each pass. Value and velocity queries map global time into one iteration's local time and
 * delegate to the base spec, passing the loop's start velocity. Times are held in nanoseconds,
 * converted from milliseconds in the constructor.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatingVectorSpec implements TimedVectorSpec {
    public final int iterations;
    public final DurationVectorSpec baseSpec;
    public final RepeatMode repeatMode;
    public final long iterationDurationNanos;
    public final long startDelayNanos;

    public RepeatingVectorSpec(int i, DurationVectorSpec spec, RepeatMode repeatMode, long j) {
        this.iterations = i;
        this.baseSpec = spec;
        this.repeatMode = repeatMode;
        // Fewer than one iteration is rejected before any duration is computed.
        if (i < 1) {
            CoroutineErrors.illegalArgument("Iterations count can't be less than 1");
            throw null;
        }
        int delayMillis = spec.getDelayMillis();
        // Delay plus duration, times 1,000,000. For example, 300 ms plus 100 ms gives 400,000,000
        // ns per iteration.
        this.iterationDurationNanos = (spec.getDurationMillis() + delayMillis) * 1000000L;
        this.startDelayNanos = j * 1000000;
    }

    @Override
    public final long getDurationNanos(Segment initialValue, Segment targetValue, Segment initialVelocity) {
        // For example, 3 iterations of 400 ms with no start delay give 1.2 s; a 100 ms start delay
        // makes it 1.1 s, because play time is shifted forward by that delay.
        return this.iterations * this.iterationDurationNanos - this.startDelayNanos;
    }

    @Override
    public final Segment getValueFromNanos(long j, Segment initialValue, Segment targetValue, Segment initialVelocity) {
        long localPlayTime = getLocalPlayTime(j);
        Segment valueAtLoop = getValueAtLoop(j, initialValue, initialVelocity, targetValue);
        // The base spec receives the loop's velocity, not initialVelocity, as its last argument.
        return this.baseSpec.getValueFromNanos(localPlayTime, initialValue, targetValue, valueAtLoop);
    }

    @Override
    public final Segment getVelocityFromNanos(long j, Segment initialValue, Segment targetValue, Segment initialVelocity) {
        long localPlayTime = getLocalPlayTime(j);
        Segment valueAtLoop = getValueAtLoop(j, initialValue, initialVelocity, targetValue);
        return this.baseSpec.getVelocityFromNanos(localPlayTime, initialValue, targetValue, valueAtLoop);
    }

    public final long getLocalPlayTime(long j) {
        long localStartTime = j + this.startDelayNanos;
        if (localStartTime <= 0) {
            return 0;
        }
        long j2 = this.iterationDurationNanos;
        // The iteration index is clamped to the last pass, so times past the end stay in that
        // pass.
        long currentIteration = Math.min(localStartTime / j2, ((long) this.iterations) - 1);
        // Example with 400 ms passes, 3 iterations and Reverse: at 500 ms the pass is 1, which is
        // odd, giving 800 - 500 = 300 ms. At 1300 ms the pass is clamped to 2, which is even,
        // giving 500 ms, more than one pass.
        if (this.repeatMode == RepeatMode.Restart || currentIteration % 2 == 0) {
            return localStartTime - (j2 * currentIteration);
        }
        return ((currentIteration + 1) * j2) - localStartTime;
    }

    public final Segment getValueAtLoop(long j, Segment initialValue, Segment initialVelocity, Segment targetValue) {
        long j2 = this.startDelayNanos;
        long j3 = this.iterationDurationNanos;
        // After the first iteration the velocity reached at its end serves as the loop's starting
        // velocity; before that the passed start velocity is used.
        if (j + j2 > j3) {
            return getVelocityFromNanos(j3 - j2, initialValue, targetValue, initialVelocity);
        }
        return initialVelocity;
    }
}
