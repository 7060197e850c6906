/*
 * Contract with start, stop and release hooks, each taking no arguments and returning nothing.
 */
package unnamed;

public interface Callbacks {
    void onStart();
    void onStop();
    void onRelease();
}
