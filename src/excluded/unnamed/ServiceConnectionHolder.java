/*
 * Per-component record of a service binding: the component name, the current connection, a failure
 * count from 0, a bound flag and a deque of pending commands.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionHolder {
    public final ComponentName componentName;
    public BoundService connection;
    public int failureCount = 0;
    public boolean bound = false;
    public final ArrayDeque pendingCommands = new ArrayDeque();

    public ServiceConnectionHolder(ComponentName componentName) {
        this.componentName = componentName;
    }
}
