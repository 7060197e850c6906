/*
 * Handles the subscription of a SubscriberHolder's upstream. On subscribe it builds the worker,
 * marks the shared Tracer2 as loaded, and posts the callbacks queued before loading to the main
 * handler. Errors are passed to the tracer's fail.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class QueueDrainSubscriber extends LoadCallback {
    public final SubscriberHolder state;

    public QueueDrainSubscriber(SubscriberHolder holder) {

        this.state = holder;
    }

    @Override
    public final void onError(Throwable throwable) {
        ((Tracer2) this.state.tracer).fail(throwable);
    }

    @Override
    public final void onSubscribe(LifecycleState repo) {

        SubscriberHolder holder = this.state;
        holder.upstream = repo;
        Tracer2 tracer = (Tracer2) holder.tracer;
        // The last argument comes from Api34Helper on API 34 and above, and from
        // ComposableDrawer.createLegacy below that.
        ViewBindingDelegate worker = new ViewBindingDelegate(
                (LifecycleState) holder.upstream,
                tracer.spanFactory,
                tracer.glyphChecker,
                Build.VERSION.SDK_INT >= 34
                        ? Api34Helper.create()
                        : ComposableDrawer.createLegacy()
        );
        holder.worker = worker;
        Tracer2 update = (Tracer2) holder.tracer;
        ArrayList arrayList = new ArrayList();
        // mark as loaded and take over the queued callbacks while holding the write lock
        ((ReadWriteLock) update.initLock).writeLock().lock();
        try {
            update.loadState = 1;
            arrayList.addAll(update.pendingCallbacks);
            // Setting the state, copying and clearing all happen in one hold of the write lock, so
            // no entry here is copied without also being cleared.
            update.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) update.initLock).writeLock().unlock();
        }
        // Delivery runs on the main handler after the lock is released, passing the drained list
        // and the current loadState.
        update.mainHandler.post(new ProgressTask(arrayList, update.loadState, null));

    }

}
