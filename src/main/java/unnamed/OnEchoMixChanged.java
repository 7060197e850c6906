/*
 * An immutable value pairing a stream index with a float mix, compared and hashed on both fields.
 */
package unnamed;

public final class OnEchoMixChanged {
    public final int streamIndex;
    public final float mix;

    public OnEchoMixChanged(int streamIndex, float mix) {
        this.streamIndex = streamIndex;
        this.mix = mix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnEchoMixChanged)) {
            return false;
        }
        OnEchoMixChanged onEchoMixChanged = (OnEchoMixChanged) other;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which stays consistent
        // with Float.hashCode.
        return this.streamIndex == onEchoMixChanged.streamIndex && Float.compare(this.mix, onEchoMixChanged.mix) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index hash plus the mix hash; index 2, for example, gives 62
        // plus Float.hashCode(mix).
        return Float.hashCode(this.mix) + (Integer.hashCode(this.streamIndex) * 31);
    }

    @Override
    public final String toString() {
        return "OnEchoMixChanged(streamIndex=" + this.streamIndex + ", mix=" + this.mix + ")";
    }
}
