/*
 * Holds an immutable pairing of a nanosecond time with an enabled flag.
 */
package unnamed;

public final class TimedState {
    public final long timeNanos;
    public final boolean enabled;

    public TimedState(long timeNanos, boolean enabled) {
        this.timeNanos = timeNanos;
        this.enabled = enabled;
    }
}
