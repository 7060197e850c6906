package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

internal object MonotonicClock {
    // Captured at object initialization as the anchor for the elapsed time
    val startNanos: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()

    // Offset added to the elapsed time, stored as double bits.
    // Long.MIN_VALUE (the bits of -0.0) marks "not set"
    @PublishedApi
    internal val lastNanos: AtomicLong = AtomicLong(Long.MIN_VALUE)

    @PublishedApi
    internal val counter: AtomicLong = AtomicLong(0L)

    /**
     * Returns the time elapsed since [startNanos] plus the stored offset.
     *
     * @return Elapsed time in milliseconds since this object was initialized, plus the offset
     */
    fun elapsedMillis(): Double {
        // The offset may be written concurrently, so it is read once atomically and then decoded
        // from its stored bits.
        val lastBits = lastNanos.get()
        val last = if (lastBits == Long.MIN_VALUE) 0.0 else Double.fromBits(lastBits)

        // Time elapsed since the anchor
        val elapsedNanosDouble = startNanos.elapsedNow().toDouble(DurationUnit.NANOSECONDS)
        // Dividing nanoseconds by 1e6 yields milliseconds. For example, 2_500_000_000 ns elapsed
        // with an offset of 10.0 gives 2510.0.
        val elapsedDouble = elapsedNanosDouble / 1e6 + last

        return elapsedDouble
    }
}
