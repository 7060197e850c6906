/*
 * Routes handler messages to one of two kinds of target, chosen by the mode given at construction.
 * In mode 0 the target is a LifecycleState, and a message with what 0 that carries a WeakHolder
 * releases that holder, but only while it still sits in one of the state's two slots. In any other
 * mode the target is a ConnectionSupervisor whose connections map is keyed by ConnectionKey.
 * There, what 0 drops a connection that has nothing pending, and what 1 treats a connection still
 * in state 3 as timed out. Slot checks run under the state's lock object, and map reads and
 * removals run while holding the map's monitor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class ConnectionHandlerCallback implements Handler.Callback {
    /**
     * Holds a LifecycleState in mode 0 and a ConnectionSupervisor in any other mode; it is cast on
     * every message, so a target that does not match the mode throws ClassCastException.
     */
    public final Object target;
    public final int mode;
    
    public ConnectionHandlerCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled;
        switch (mode) {
            case 0:
                if (message.what != 0) {
                    handled = false;
                } else {
                    LifecycleState state = (LifecycleState) this.target;
                    WeakHolder holder = (WeakHolder) message.obj;
                    synchronized (state.lock) {
                        // Slots are compared by identity. A holder that has already left both
                        // slots is ignored, yet the message still counts as handled.
                        if ((WeakHolder) state.first == holder || (WeakHolder) state.second == holder) {
                            state.release(holder, 2);
                        }
                    }
                    handled = true;
                }
                return handled ? true : handled;
            default:
                int what = message.what;
                // Only what values 0 and 1 are handled here. Any other value returns false, so the
                // Handler falls back to its own handleMessage.
                if (what != 0) {
                    if (what != 1) {
                        return false;
                    }
                    ConnectionSupervisor csupervisor = (ConnectionSupervisor) this.target;
                    synchronized (csupervisor.connections) {
                        ConnectionKey connectionKey = (ConnectionKey) message.obj;
                        ConnectionState cconnectionState = (ConnectionState) csupervisor.connections.get(connectionKey);
                        // Only a connection whose state is still 3 is treated as timed out. If the
                        // key is gone from the map, or the state has changed, the message is
                        // consumed with no effect.
                        if (cconnectionState != null && cconnectionState.state == 3) {
                            String valueOf = String.valueOf(connectionKey);
                            // The capacity is the key's text length plus 47, which is exactly the
                            // length of the fixed prefix, so the builder never has to grow.
                            StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                            sb.append("Timeout waiting for ServiceConnection callback ");
                            sb.append(valueOf);
                            // The new Exception is only passed to the log call so the entry gets a
                            // stack trace; nothing is thrown.
                            io.sentry.android.core.SentryLogcatAdapter.e("GmsClientSupervisor", sb.toString(), new Exception());
                            ComponentName componentName = cconnectionState.componentName;
                            if (componentName == null) {
                                componentName = null;
                            }
                            if (componentName == null) {
                                // If no component was recorded, a placeholder name is built, so
                                // onServiceDisconnected always gets a non-null argument.
                                componentName = new ComponentName("com.google.android.gms", "unknown");
                            }
                            cconnectionState.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                }
                ConnectionSupervisor csupervisor_1 = (ConnectionSupervisor) this.target;
                synchronized (csupervisor_1.connections) {
                    ConnectionKey connectionKey = (ConnectionKey) message.obj;
                    ConnectionState cconnectionState_1 = (ConnectionState) csupervisor_1.connections.get(connectionKey);
                    if (cconnectionState_1 != null) {
                        // A connection is dropped only once nothing is pending on it. Otherwise
                        // the message does nothing and the entry stays in the map.
                        if (cconnectionState_1.pending.isEmpty()) {
                            if (cconnectionState_1.bound) {
                                ConnectionKey key = cconnectionState_1.key;
                                ConnectionSupervisor supervisor = cconnectionState_1.supervisor;
                                // Removes any queued what-1 timeout message whose obj is this key,
                                // so no timeout for it is still waiting after the release.
                                supervisor.handler.removeMessages(1, key);
                                supervisor.pool.release(supervisor.context, cconnectionState_1);
                                cconnectionState_1.bound = false;
                                cconnectionState_1.state = 2;
                            }
                            // The entry is removed whether or not it was bound.
                            csupervisor_1.connections.remove(connectionKey);
                        }
                    }
                }
                handled = true;
                return handled;
        }
    }
}
