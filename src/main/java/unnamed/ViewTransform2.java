/*
 * Mutable holder of transform values; scale starts at 1 and every other field at zero or false.
 */
package unnamed;

public final class ViewTransform2 {
    public float translationX;

    public float translationY;

    public float scale = 1;

    public int width;

    public int height;

    public float rotation;

    public float elevation;

    public boolean visible;
}
