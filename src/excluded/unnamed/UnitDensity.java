/*
 * Density whose font scale and density are both fixed at 1.0, independent of any device or node.
 */
package unnamed;

public final class UnitDensity implements Density {
    @Override // unnamed.Density
    public final float getFontScale() {
        return 1.0f;
    }

    @Override // unnamed.Density
    public final float getDensity() {
        return 1.0f;
    }
}
