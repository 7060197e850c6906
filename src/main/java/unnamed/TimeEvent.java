/*
 * Immutable pair of playing time and total time, with value equality, hashing and a readable
 * string.
 */
package unnamed;

public final class TimeEvent {
    public final float playingTime;
    public final float totalTime;

    public TimeEvent(float playingTime, float totalTime) {
        this.playingTime = playingTime;
        this.totalTime = totalTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeEvent)) {
            return false;
        }
        TimeEvent timeEvent = (TimeEvent) obj;
        // Float.compare counts NaN as equal to NaN and keeps 0.0 apart from -0.0.
        return Float.compare(this.playingTime, timeEvent.playingTime) == 0 && Float.compare(this.totalTime, timeEvent.totalTime) == 0;
    }

    @Override
    public final int hashCode() {
        // Adds totalTime's hash to 31 times playingTime's hash, so equal events get equal hashes.
        return Float.hashCode(this.totalTime) + (Float.hashCode(this.playingTime) * 31);
    }

    @Override
    public final String toString() {
        return "TimeEvent(playingTime=" + this.playingTime + ", totalTime=" + this.totalTime + ")";
    }
}
