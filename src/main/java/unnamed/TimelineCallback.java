/*
 * A callback contract taking a long position: cancelAt, scheduleAt, and setPlaybackAt with a play
 * flag.
 */
package unnamed;

public interface TimelineCallback {
    void cancelAt(long position);

    void scheduleAt(long position);

    void setPlaybackAt(long position, boolean play);
}
