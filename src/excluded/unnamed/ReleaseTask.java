/*
 * Releases a service connection held by a ServiceBinder, and kind selects how. Kind 0 drops one
 * active call and unbinds only when no other call remains. Any other kind unlinks the death
 * recipient from the remote binder of a ServiceBinder reached through a BinderHolder.
 */
package unnamed;

import android.os.IBinder;

public final class ReleaseTask extends Releasable {

    public final int kind;
    public final Object owner;

    public ReleaseTask(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0:
                ServiceBinder binder = (ServiceBinder) this.owner;
                Object lock = binder.lock;
                // Holding binder.lock keeps the counter check, the unbinding and the reset as one
                // step for other code that synchronizes on the same lock.
                synchronized (lock) {
                    // With 2 active calls the count drops to 1 and the connection stays open. With
                    // 1 it drops to 0 and the code falls through to unbind. With 0 it skips the
                    // decrement and falls through.
                    if (binder.activeCalls.get() > 0 && binder.activeCalls.decrementAndGet() > 0) {
                        binder.logger.log("Leaving the connection open for other ongoing calls.");
                        return;
                    }
                    // Unbinds only when a proxy exists, then clears the connection fields so the
                    // binder reads as disconnected.
                    if (binder.binderProxy != null) {
                        binder.logger.log("Unbind from service.");
                        binder.context.unbindService(binder.connection);
                        binder.connected = false;
                        binder.binderProxy = null;
                        binder.connection = null;
                    }
                    binder.reset();
                }
                return ;
            default:
                ServiceBinder top = (ServiceBinder) ((BinderHolder) owner).serviceBinder;
                top.logger.log("unlinkToDeath");
                // binderProxy must be set and be a BinderProxy at this point, because its binder
                // field is read directly.
                IBinder sBinder = ((BinderProxy) top.binderProxy).binder;
                sBinder.unlinkToDeath(top.deathRecipient, 0);
                top.binderProxy = null;
                top.connected = false;
                return ;
        }
    }
}
