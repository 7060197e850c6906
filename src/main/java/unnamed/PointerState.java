/*
 * Holds one pointer's id and its x and y position as mutable fields.
 */
package unnamed;

public final class PointerState {


    public float x;
    public float y;
    public int pointerId;
}
