/*
 * Delivers payload to the session held weakly by owner.listener, if it is still reachable, and
 * reports DONE either way.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements QueuedTask {

    public final LifecycleState owner;
    public final SessionItem payload;

    public WeakCallbackTask(LifecycleState owner, SessionItem payload, FlagSet flags) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final PendingCommand run() {
        SessionHandler session = (SessionHandler) ((WeakReference) this.owner.listener).get();
        // If the session has been collected, the payload is dropped silently.
        if (session != null) {
            session.handleItem(this.payload);
        }

        return CompletedCommand.DONE;
    }
}
