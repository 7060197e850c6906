/*
 * Pairs a WindowInfoTracker with an Executor, both rejected when null through getClass. The
 * callback and job fields start null and can be reassigned.
 */
package unnamed;

import androidx.window.layout.WindowInfoTracker;

import java.util.concurrent.Executor;

public final class WindowInfoHolder {
    public LayoutCallback callback;
    public LayoutJob job;
    public final Executor executor;
    public final WindowInfoTracker windowInfoTracker;

    public WindowInfoHolder(WindowInfoTracker windowInfoTracker, Executor executor) {
        windowInfoTracker.getClass();
        executor.getClass();
        this.windowInfoTracker = windowInfoTracker;
        this.executor = executor;
    }
}
