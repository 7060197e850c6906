/*
 * Gives access to a font scale, a packed size and a density.
 */
package unnamed;

public interface ScaleInfo {
    float getFontScale();

    long getPackedSize();

    DensityScale getDensity();
}
