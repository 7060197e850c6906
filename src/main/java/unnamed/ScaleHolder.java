/*
 * Mutable holder for one float scale, which is 0 until assigned.
 */
package unnamed;

public final class ScaleHolder {
    public float scale;
}
