/*
 * Exposes a value over time in nanoseconds, with lookups by time; isAfter holds once the given
 * time reaches getTimeNanos.
 */
package unnamed;

public interface TimedSource {
    Object getCurrentValue();

    default boolean isAfter(long j) {
        return j >= getTimeNanos();
    }

    boolean isReady();

    Segment getStateAt(long j);

    TwoFunctionHolder getSnapshot();

    long getTimeNanos();

    Object getValueAt(long j);
}
