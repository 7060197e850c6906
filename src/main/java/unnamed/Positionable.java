/*
 * Exposes a pressed flag and an x, y position as floats.
 */
package unnamed;

public interface Positionable {
    boolean isPressed();

    float getX();

    float getY();

}
