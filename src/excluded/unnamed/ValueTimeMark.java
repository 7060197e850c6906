/*
 * Wraps a monotonic clock reading as a comparable value. The static helpers compute nanosecond
 * durations between readings through CursorUtil and DurationUtils, and they handle Long.MAX_VALUE
 * and Long.MIN_VALUE as infinite readings. compareTo orders marks by the sign of their difference.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class ValueTimeMark implements Comparable<ValueTimeMark> {
    public final long reading;


    public ValueTimeMark(long j) {
        this.reading = j;
    }

    /**
     * For a finite j, returns the saturating difference of now minus j. For an infinite j, returns
     * the negation of infiniteDuration(j).
     */
    public static long elapsedSince(long j) {
        long now = MonotonicClock.read();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        durationUnit.getClass();
        // true for Long.MAX_VALUE and Long.MIN_VALUE, the infinite readings
        if ((1 | (j - 1)) == Long.MAX_VALUE) {
            return DurationUtils.negate(CursorUtil.infiniteDuration(j));
        }
        return CursorUtil.saturatingDiff(now, j, durationUnit);
    }

    public static final long differenceBetween(long j, long j2) {
        int i = MonotonicClock.ORIGIN;
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        durationUnit.getClass();
        // Cases: both readings finite gives the saturating j − j2; only j infinite gives
        // infiniteDuration(j); j2 infinite and equal to j gives zero; j2 infinite and different
        // gives the negation of infiniteDuration(j2).
        if (((j2 - 1) | 1) != Long.MAX_VALUE) {
            if ((1 | (j - 1)) != Long.MAX_VALUE) {
                return CursorUtil.saturatingDiff(j, j2, durationUnit);
            }
            return CursorUtil.infiniteDuration(j);
        }
        if (j == j2) {
            AppUtils appUtils = DurationUtils.COMPANION;
            return 0L;
        }
        return DurationUtils.negate(CursorUtil.infiniteDuration(j2));
    }

    @Override // java.lang.Comparable
    public final int compareTo(ValueTimeMark valueTimeMark) {
        ValueTimeMark valueTimeMark2 = valueTimeMark;
        // The result has the sign of this reading minus the other.
        return DurationUtils.compare(differenceBetween(this.reading, valueTimeMark2.reading), 0L);
    }

    public final boolean equals(Object obj) {
        // Equality uses only the raw reading, and hashCode matches it.
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
