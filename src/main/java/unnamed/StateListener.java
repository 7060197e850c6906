/*
 * Callback interface with three notifications: started, stopped and cancelled.
 */
package unnamed;

public interface StateListener {
    void onCancelled();

    void onStarted();

    void onStopped();
}
