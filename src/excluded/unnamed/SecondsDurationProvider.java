/*
 * The total time is delay plus duration, both in milliseconds, converted to nanoseconds; the three
 * segments are ignored.
 */
package unnamed;

public interface SecondsDurationProvider extends DurationSpec {
    @Override
    default long getDurationNanos(Segment segment, Segment segment2, Segment segment3) {
        int delayMillis = getDelayMillis();
        return (getDurationMillis() + delayMillis) * 1000000L;
    }

    int getDelayMillis();

    int getDurationMillis();
}
