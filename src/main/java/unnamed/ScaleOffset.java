/*
 * Holds an immutable scale and offset pair.
 */
package unnamed;

public final class ScaleOffset {

    public static final ScaleOffset DEFAULT = new ScaleOffset(3);
    public final float scale;
    public final float offset;

    /**
     * Bit 0 of flags picks scale 0 instead of 1, and offset is always 0. DEFAULT passes 3, and 3 &
     * 1 = 1, so its scale is 0.
     */
    public ScaleOffset(int flags) {
        this((flags & 1) != 0 ? 0.0f : 1.0f, 0.0f);
    }

    public ScaleOffset(float scale, float offset) {
        this.scale = scale;
        this.offset = offset;
    }
}
