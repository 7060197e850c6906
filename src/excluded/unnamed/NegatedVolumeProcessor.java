/*
 * Wraps each non-ProportionalSize input in a ScaledVolume with the negated volume, read on every
 * apply; ProportionalSize inputs pass through unchanged.
 */
package unnamed;

public final class NegatedVolumeProcessor implements AudioProcessor {
    public final VolumeControl volume;

    public NegatedVolumeProcessor(VolumeControl volume) {
        this.volume = volume;
    }

    @Override
    public RectScaler apply(RectScaler input) {
        if (input instanceof ProportionalSize) {
            return input;
        }
        return new ScaledVolume(-volume.getVolume(), input);
    }
}
