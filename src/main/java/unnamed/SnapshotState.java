/*
 * Plain mutable holder for a status, time, payload and priority.
 */
package unnamed;

public final class SnapshotState {
    public int status;
    public long time;
    public Object payload;
    public int priority;
}
