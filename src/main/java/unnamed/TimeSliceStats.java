/*
 * Time-range counters plus a helper that blends a new sample into a running value.
 */
package unnamed;

public final class TimeSliceStats {

    public long startTime;
    public long endTime;
    public long duration;
    public long offset;
    public int count;

    /**
     * Weights the old value by 1/4 and the new one by 3/4 using integer division, and a zero new
     * value keeps the old one. For example, old 100 and new 200 give 25 + 150 = 175.
     */
    public static long scaledSum(long oldValue, long newValue) {
        if (newValue == 0L) {
            return oldValue;
        }

        long newScaled = newValue / 4L * 3L;
        return oldValue / 4L + newScaled;
    }
}
