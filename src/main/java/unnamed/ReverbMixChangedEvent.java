/*
 * Immutable event that pairs a stream index with a float mix level and compares them field by
 * field.
 */
package unnamed;

public final class ReverbMixChangedEvent {
    public final int streamIndex;
    public final float mix;

    public ReverbMixChangedEvent(int streamIndex, float mix) {
        this.streamIndex = streamIndex;
        this.mix = mix;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReverbMixChangedEvent)) {
            return false;
        }
        ReverbMixChangedEvent that = (ReverbMixChangedEvent) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return this.streamIndex == that.streamIndex && Float.compare(this.mix, that.mix) == 0;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.streamIndex);
        // Index 2 with mix 0.0f hashes to 2 * 31 + 0 = 62.
        return Float.hashCode(this.mix) + result * 31;
    }

    public final String toString() {
        return "OnReverbMixChanged(streamIndex=" + this.streamIndex + ", mix=" + this.mix + ")";
    }
}
