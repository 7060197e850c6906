/*
 * Immutable value pairing a display density with a font scale, whose equality, hash and text form
 * all derive from both floats.
 */
package unnamed;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // what Float.hashCode produces.
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    public int hashCode() {
        // Combines both hashes with the 31 multiplier, so values that are equal under equals hash
        // alike.
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }

    public String toString() {
        return StringFormatter.appendFloatAndClose(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
    }
}
