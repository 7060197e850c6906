/*
 * Mutable transform state that starts with identity scale, zero translation and elevation 8, with
 * startTime taken from TransformDefaults.packedOrigin.
 */
package unnamed;

public final class ViewTransform {
    public float translationX;
    public float translationY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float elevation = 8.0F;
    public long startTime;

    public ViewTransform() {
        int flags = TransformDefaults.defaultFlags;
        startTime = TransformDefaults.packedOrigin;
    }
}
