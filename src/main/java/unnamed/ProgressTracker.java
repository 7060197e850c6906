/*
 * Contract for reading a float progress, resetting it and deciding whether a given value is
 * accepted.
 */
package unnamed;

public interface ProgressTracker {
    float getProgress();

    void reset();

    boolean shouldAccept(float value);
}
