/*
 * Holds one long timestamp, fixed at construction.
 */
package unnamed;

public final class TimestampWrapper {
    public final long timestamp;

    public TimestampWrapper(long timestamp) {
        this.timestamp = timestamp;
    }
}
