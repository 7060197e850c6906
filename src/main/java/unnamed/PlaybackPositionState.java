/*
 * Mutable holder for position, duration, buffered position, speed and volume. Each field starts at
 * a sentinel extreme until assigned.
 */
package unnamed;

public final class PlaybackPositionState {

    public long positionUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long bufferedPositionUs = -9223372036854775807L;
    /**
     * -3.4028235E38f equals -Float.MAX_VALUE.
     */
    public float playbackSpeed = -3.4028235E38f;
    public float volume = -3.4028235E38f;

}
